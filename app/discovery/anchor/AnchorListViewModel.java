package app.discovery.anchor; public class AnchorListViewModel  {  public AnchorListViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
