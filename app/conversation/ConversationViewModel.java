package app.conversation; public class ConversationViewModel  {  public ConversationViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
