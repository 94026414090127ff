package app.pay.record; public class PayRecordViewModel  {  public PayRecordViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
