package app.home; public class HomeViewModel  {  public HomeViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
