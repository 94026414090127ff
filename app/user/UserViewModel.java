package app.user; public class UserViewModel  {  public UserViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
