package utils;

/**
 * Counter text of the test screens, written as the older quizzes write it: ": " and the number.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /**
     * Example: 7 gives ": 7"; a negative number keeps its sign, as in ": -3".
     */
    public static String format(int number) {
        return ": " + number;
    }
}
