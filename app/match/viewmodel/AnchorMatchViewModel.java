package app.match.viewmodel; public class AnchorMatchViewModel  {  public AnchorMatchViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
