package c2;

/** String building shared by the episode labels ("S0" + season + "E" ...). */
public final class q_2 {
    public static StringBuilder d(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
