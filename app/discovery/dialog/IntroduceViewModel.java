package app.discovery.dialog; public class IntroduceViewModel  {  public IntroduceViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
