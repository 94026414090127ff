package app.discovery.anchor; public class DiscoveryItemViewModel  {  public DiscoveryItemViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
