package app.anchor.dialog; public class FavoriteItem  {  public FavoriteItem(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
