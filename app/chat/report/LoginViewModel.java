package app.chat.report; public class LoginViewModel  {  public LoginViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
