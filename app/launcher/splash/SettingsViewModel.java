package app.launcher.splash; public class SettingsViewModel  {  public SettingsViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
