package app.friend; public class FriendItemViewModel  {  public FriendItemViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
