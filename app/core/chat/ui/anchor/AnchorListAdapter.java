package app.core.chat.ui.anchor; public class AnchorListAdapter  {  public AnchorListAdapter(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
