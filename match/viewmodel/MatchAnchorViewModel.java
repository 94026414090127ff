package match.viewmodel; public class MatchAnchorViewModel  {  public MatchAnchorViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
