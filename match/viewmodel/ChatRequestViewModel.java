package match.viewmodel; public class ChatRequestViewModel  {  public ChatRequestViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
