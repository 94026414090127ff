package app.personal.ui; public class UserInfoViewModel  {  public UserInfoViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
