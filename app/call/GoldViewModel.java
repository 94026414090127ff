package app.call; public class GoldViewModel  {  public GoldViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
