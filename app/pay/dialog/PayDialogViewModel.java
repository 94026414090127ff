package app.pay.dialog; public class PayDialogViewModel  {  public PayDialogViewModel(android.content.Context c, android.util.AttributeSet a){super(c,a);}} }
