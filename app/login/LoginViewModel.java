package app.login; public class LoginViewModel  {  public LoginViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
