package app.login; public class AccountViewModel  {  public AccountViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
