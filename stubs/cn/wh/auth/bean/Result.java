/* Stand-in for the WAuth identity SDK (cn.wh.auth), not the real library: its identity client app is not installed here, so every authorization answers C0412002 (client not installed) and signs nobody in. */
package cn.wh.auth.bean;

/** The outcome of an authorization: resultCode C0000000 carries the identity data. */
public class Result {
    private final String resultCode;
    private final String resultDesc;
    private final ResultData resultData;

    public Result(String resultCode, String resultDesc, ResultData resultData) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
        this.resultData = resultData;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public static class ResultData {
        private final String idCardAuthData;

        public ResultData(String idCardAuthData) {
            this.idCardAuthData = idCardAuthData;
        }

        public String getIdCardAuthData() {
            return idCardAuthData;
        }
    }
}
