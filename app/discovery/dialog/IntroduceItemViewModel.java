package app.discovery.dialog; public class IntroduceItemViewModel  {  public IntroduceItemViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
