package app.personal.modify; public class ProfileUploadViewModel  {  public ProfileUploadViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
