package responses;

/** The purchase-code licence server's answer: the verified item, a token and the licence label. */
public class VerifyResponse {

    private Item item;
    private String token;
    private String label;

    public Item getItem() {
        return item;
    }

    public String getToken() {
        return token;
    }

    public String getLabel() {
        return label;
    }

    public static class Item {
        private int id;

        public int getId() {
            return id;
        }
    }
}
