package app.viewmodel.blacklist; public class BlacklistItemViewModel  {  public BlacklistItemViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
