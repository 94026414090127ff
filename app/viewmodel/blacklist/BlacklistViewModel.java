package app.viewmodel.blacklist; public class BlacklistViewModel  {  public BlacklistViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
