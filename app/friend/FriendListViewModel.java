package app.friend; public class FriendListViewModel  {  public FriendListViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
