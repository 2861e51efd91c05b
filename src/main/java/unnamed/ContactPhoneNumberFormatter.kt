package unnamed

/**
 * Writes a phone number one way, so the same number typed with or without separators is stored once.
 */
object ContactPhoneNumberFormatter {

    fun formatPhoneNumber(number: String?): String =
            number.orEmpty().filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
}
