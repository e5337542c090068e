package net.jalvovia;

public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // 每个字符与其下标做异或还原
    public static String decode(String value) {
        // XOR with the index is its own inverse. Index 0 is unchanged, and at index 1 'b' (98)
        // becomes 'c' (99).
        char[] result = value.toCharArray();

        for (int i = 0; i < result.length; i++) {
            result[i] ^= i;
        }

        return new String(result);
    }

    public int size() {
        // Names and values alternate. With an odd length, the last element is dropped.
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    /**
     * Index 1 reads element 3, and index 0 reads element 1. An index at or past size() throws.
     */
    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
