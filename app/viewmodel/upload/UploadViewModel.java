package app.viewmodel.upload; public class UploadViewModel  {  public UploadViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
