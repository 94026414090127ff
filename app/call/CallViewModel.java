package app.call; public class CallViewModel  {  public CallViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
