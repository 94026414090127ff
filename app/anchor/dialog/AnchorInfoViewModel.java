package app.anchor.dialog; public class AnchorInfoViewModel  {  public AnchorInfoViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
