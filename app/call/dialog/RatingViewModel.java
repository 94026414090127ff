package app.call.dialog; public class RatingViewModel  {  public RatingViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
