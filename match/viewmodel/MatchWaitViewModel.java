package match.viewmodel; public class MatchWaitViewModel  {  public MatchWaitViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
