// Stand-in for the Crisp chat SDK's Crisp (no chat service here): keeps the visitor's name and email.
package im.crisp.client;

public final class Crisp {
    private static String userNickname;
    private static String userEmail;

    private Crisp() {
    }

    public static void setUserNickname(String nickname) {
        userNickname = nickname;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    static String visitor() {
        return userEmail == null ? userNickname : userNickname + " <" + userEmail + ">";
    }
}
