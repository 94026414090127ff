package app.pay.record; public class PayRecordItem  {  public PayRecordItem(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
