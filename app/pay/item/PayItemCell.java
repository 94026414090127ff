package app.pay.item; public class PayItemCell  {  public PayItemCell(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
