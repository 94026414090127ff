package app.feedback; public class FeedbackUploadViewModel  {  public FeedbackUploadViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
