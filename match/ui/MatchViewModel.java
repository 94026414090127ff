package match.ui; public class MatchViewModel  {  public MatchViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
