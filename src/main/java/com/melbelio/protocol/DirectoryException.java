/*
 * Checked exception for an error reply from the directory service, keeping the numeric status and
 * the string code. The message is a fixed user-facing text for each known code.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class DirectoryException extends Exception {
    private final String code;
    private final int status;

    public DirectoryException(int status, String code) {
        super(messageFor(status, code));
        this.status = status;
        this.code = code;
    }

    /**
     * The switch needs the code to match exactly. Any other code falls back to a generic message
     * that embeds both values; for example, status 500 with code "boom" ends in "500 (boom)".
     */
    private static String messageFor(int status, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        switch (code) {
            case "email_taken":
                return "이미 가입된 이메일입니다. 로그인하세요";
            case "not_logged_in":
                return "로그인이 만료되었습니다. 다시 로그인하세요";
            case "rate_limited":
                return "요청이 너무 많습니다. 잠시 후 다시 시도하세요";
            case "offline":
                return "상대 PC가 오프라인입니다";
            case "weak_password":
                return "계정 비밀번호는 8자 이상이어야 합니다";
            case "unknown_id":
                return "등록되지 않은 ID입니다";
            case "bad_email":
                return "이메일 주소 형식이 올바르지 않습니다";
            case "bad_login":
                return "이메일 또는 비밀번호가 틀렸습니다";
            default:
                return "서버 오류 " + status + " (" + code + ")";
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getCode() {
        return this.code;
    }
}
