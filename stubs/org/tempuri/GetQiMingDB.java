// Stand-in for the almanac web service that BasicZeRiActivity calls (GetQiMingDB.asmx, SOAPAction
// http://tempuri.org/GetRiLiInfo, parameter gl = yyyy-MM-dd), which can't be had. A JDK HTTP
// server that answers a SOAP 1.1 response whose result is a JSON array with one HuangLi entry
// computed from the date, or [] for a date outside the years it serves. Start it for a run with
// main(port) (README); the tests start it on 127.0.0.1 with start(0).
package org.tempuri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;

import javax.xml.parsers.DocumentBuilderFactory;

import peldatro.NaYin;
import peldatro.SiZhu;

public class GetQiMingDB implements HttpHandler {
    public static final String PATH = "/WebServices/GetQiMingDB.asmx";
    static final String NAMESPACE = "http://tempuri.org/";
    /** The years it has entries for. */
    static final int FIRST_YEAR = 1901, LAST_YEAR = 2100;

    static final String[] SHENGXIAO = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** 煞 of the day by its branch: 申子辰 南, 巳酉丑 东, 寅午戌 北, 亥卯未 西 (branch index mod 4). */
    static final String[] SHA = {"南", "东", "北", "西"};
    static final String[] PENGZU_GAN = {"甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃", "丁不剃头头必生疮",
            "戊不受田田主不祥", "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝", "壬不泱水更难提防", "癸不词讼理弱敌强"};
    static final String[] PENGZU_ZHI = {"子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝", "卯不穿井水泉不香",
            "辰不哭泣必主重丧", "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠", "申不安床鬼祟入房",
            "酉不会客醉坐颠狂", "戌不吃犬作怪上床", "亥不嫁娶不利新郎"};
    /** 建除十二值 of the day (day branch counted from the month branch): name, 吉神, 宜, 忌. */
    static final String[][] JIANCHU = {
            {"建", "天恩 母仓", "出行 上任 祈福", "动土 开仓 嫁娶"},
            {"除", "天医 吉期", "治病 扫舍 沐浴", "出行 嫁娶 远行"},
            {"满", "天富 福德", "祭祀 祈福 开市 纳财", "栽种 上任 求医"},
            {"平", "相日 六合", "修饰垣墙 平治道涂", "祈福 嫁娶 开市"},
            {"定", "三合 时德", "嫁娶 订盟 交易", "诉讼 出行 栽种"},
            {"执", "解神 金匮", "捕捉 祭祀 修造", "开市 移徙 出行"},
            {"破", "月恩 驿马", "破屋 坏垣 求医", "嫁娶 开市 动土"},
            {"危", "天巫 玉宇", "祭祀 安床 纳畜", "登高 行船 出行"},
            {"成", "天喜 三合", "开市 嫁娶 入学 移徙", "诉讼"},
            {"收", "母仓 金堂", "纳财 收割 捕捉", "出行 安葬 开市"},
            {"开", "生气 时阳", "开市 出行 求职 动土", "安葬 伐木"},
            {"闭", "王日 益后", "筑堤 补垣 安葬", "开市 出行 求医"}};

    /** Serves on host:port (0: a free port) until stopped. */
    public static HttpServer start(String host, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext(PATH, new GetQiMingDB());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("GetQiMingDB stand-in on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestHeaders().getFirst("SOAPAction");
        String gl = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node node = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS("*", "gl").item(0);
            gl = node == null ? null : node.getTextContent();
        } catch (Exception e) {
            // not a SOAP request: answered with a fault below
        }
        int status = 200;
        String body;
        if (!"POST".equals(exchange.getRequestMethod()) || action == null
                || !action.replace("\"", "").equals(NAMESPACE + "GetRiLiInfo") || gl == null) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>GetRiLiInfo(gl) expected</faultstring></soap:Fault>";
        } else {
            body = "<GetRiLiInfoResponse xmlns=\"" + NAMESPACE + "\"><GetRiLiInfoResult>" + escape(answer(gl))
                    + "</GetRiLiInfoResult></GetRiLiInfoResponse>";
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The JSON array for a date yyyy-MM-dd: one entry, or [] for a date it has none for. */
    static synchronized String answer(String gl) {
        LocalDate date;
        try {
            date = LocalDate.parse(gl);
        } catch (RuntimeException e) {
            return "[]";
        }
        if (date.getYear() < FIRST_YEAR || date.getYear() > LAST_YEAR) {
            return "[]";
        }
        String y = String.valueOf(date.getYear()), m = String.valueOf(date.getMonthValue()), d = String.valueOf(date.getDayOfMonth());
        String lunar = SiZhu.GetLunarCalendar(y, m, d, "12");
        SiZhu.GetBaZiGanZhi(y, m, d, "12");
        int gan = indexOf(SiZhu.TianGan, SiZhu.dg1), zhi = indexOf(SiZhu.DiZhi, SiZhu.dz1);
        String[] jianchu = JIANCHU[(zhi - indexOf(SiZhu.DiZhi, SiZhu.mz1) + 12) % 12];
        NaYin.putNianMingFeiXing();
        String cong = "冲" + SHENGXIAO[(zhi + 6) % 12] + "(" + SiZhu.TianGan[(gan + 6) % 10] + SiZhu.DiZhi[(zhi + 6) % 12] + ")煞" + SHA[zhi % 4];
        return "[{" + field("F_InforId", gl.replace("-", "")) + "," + field("gn", gl) + "," + field("nn", lunar) + ","
                + field("suici", SiZhu.ygz + "年 " + SiZhu.mgz + "月 " + SiZhu.dgz + "日") + ","
                + field("wuhang", NaYin.getNaYin(SiZhu.dgz) + " " + jianchu[0] + "执位") + ","
                + field("pzbj", PENGZU_GAN[gan] + " " + PENGZU_ZHI[zhi]) + "," + field("jsyq", jianchu[1]) + ","
                + field("yi", jianchu[2]) + "," + field("ji", jianchu[3]) + "," + field("cong", cong) + "}]";
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static String field(String name, String value) {
        return "\"" + name + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
