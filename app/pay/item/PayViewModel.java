package app.pay.item; public class PayViewModel  {  public PayViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
