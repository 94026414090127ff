package app.chat.report; public class ProfileViewModel  {  public ProfileViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
