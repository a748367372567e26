// Stand-in for the vendor server API's exchange-rate answer (stark.common.bean): the currencies with
// their rates against one base currency, as served by stark.common.api.RateServer.
package stark.common.bean;

import java.util.List;

public class StkExchangeRateList {

    public List<RateBean> rateList;

    public static class RateBean {
        public String name;
        public String code;
        /** how many units of this currency one unit of the base currency buys */
        public double rate;
    }
}
