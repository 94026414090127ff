package app.anchor.dialog; public class LockedPhotoItem  {  public LockedPhotoItem(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
