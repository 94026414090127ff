package app.match.viewmodel; public class PairMatchViewModel  {  public PairMatchViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
