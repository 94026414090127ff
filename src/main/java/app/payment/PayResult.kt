package app.payment

/**
 * The outcome of a billing step as the store screen shows it: the billing library's response code
 * (0 OK, 1 cancelled, 7 already owned, ...) and its message.
 */
class PayResult(val code: Int, val msg: String?)
