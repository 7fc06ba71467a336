/*
 * Answers the enterprise endpoints from in-memory tables. register hooks each path to a handler on
 * the AppServer. The handlers read the Store tables seeded from the data file's enterprise object,
 * along with the per-user maps and sets held as fields, which every call shares. A user's binding
 * row links the paths: a certificationState of 1 makes admins true, and that gates member edits,
 * the review of join requests and the pending counts shown by the home, to-do and manage views,
 * while a follower's binding only opens views. apply/encom sets that state on the claimant's
 * binding and drops it to 0 on a former claimant's; it also sets isAdministrator on the claimant's
 * member row and clears it on the company's other members. Ignored and read ids change how
 * dynamics, risks and to-dos are listed without altering the data file's lists, which
 * dynamic(JsonObject) copies before marking.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: enterprises: the butler, members, permissions, enterprise VIP. Companies come from
 * the data file; what a user follows, claims or joins is kept as a binding (bindId, userId, companyId, bindState 1
 * bound, certificationState 0 none / 1 claim under review, sort); members and departments per company; apply
 * requests to join; the user's search words and viewed companies. Enterprise VIP answers not VIP, and only a test's
 * own call sets it (vipCompanies).
 */
public class EnterpriseArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("enterprise").getAsJsonObject();
    public final Store companies = new Store("companyId", data.get("companies"));
    public final Store bindings = new Store("bindId", data.get("bindings"));
    public final Store members = new Store("memberId", data.get("members"));
    public final Store departments = new Store("nodeId", data.get("departments"));
    public final Store applies = new Store("appId", data.get("applies"));
    /** Requests to register a new company (cityName, provinceName, description: the name asked for). */
    public final Store registrations = new Store("registrationId", new JsonArray());
    /** Invitations of the people an administrator added by phone, by code. */
    public final Store invites = new Store("code", new JsonArray());
    /** The proofs of claims built from a claim's first step (applicant, ID photos), by pdfKey. */
    public final Store proofs = new Store("pdfKey", new JsonArray());
    /** Companies with enterprise VIP; none until a test's own call adds one. */
    public final Set<String> vipCompanies = ConcurrentHashMap.newKeySet();
    private final Map<String, List<String>> keywords = new ConcurrentHashMap<>();
    private final Map<String, List<String>> views = new ConcurrentHashMap<>();
    /** When a user last viewed a company (epoch milliseconds), as userId/companyId. */
    private final Map<String, Long> viewedAt = new ConcurrentHashMap<>();
    /** To-dos, risks and dynamics the user ignored, by id. */
    private final Set<String> ignored = ConcurrentHashMap.newKeySet();
    /** Dynamics the user read (tapped), by id. */
    private final Set<String> read = ConcurrentHashMap.newKeySet();
    /** The apps added for a company, as companyId/appKey. */
    private final Set<String> addedApps = ConcurrentHashMap.newKeySet();

    @Override
    public void register(AppServer server) {
        // the user's companies, in the shapes of the home, the pop-up list and the user centre
        server.on("my/enterprise/bind/enterprises", call -> list(mine(call), c -> {
            JsonObject out = company(c, "companyLogo", "companyAddress", "establishmentTime", "registeredCapital", "creditNumber",
                    "juridicalPerson", "stateDesc");
            out.addProperty("bindState", binding(call, c).get("certificationState").getAsInt() == 1 ? 1 : 0); // as my/enterprise/index: 1 claimed
            out.addProperty("hasNewData", !pending(call, c).isEmpty()); // as my/enterprise/others: requests waiting for its administrator
            return out;
        }));
        server.on("corporate/butler/myBindEnterprisesV1", call -> list(mine(call), c -> {
            JsonObject out = company(c, "companyLogo", "companyAddress", "establishmentTime", "registeredCapital",
                    "creditNumber", "juridicalPerson", "stateDesc");
            out.addProperty("mark", false);
            out.addProperty("identityState", 1);
            out.addProperty("certificationState", binding(call, c).get("certificationState").getAsInt());
            out.addProperty("vipState", vipCompanies.contains(id(c)) ? 1 : 0);
            return out;
        }));
        server.on("corporate/butler/getCompanyInfo", call -> list(mine(call), c -> {
            JsonObject out = company(c, "companyLogo", "taxId");
            out.addProperty("isAuthent", binding(call, c).get("certificationState").getAsInt());
            out.addProperty("vipState", vipCompanies.contains(id(c)) ? 1 : 0);
            out.addProperty("identityState", 1);
            out.addProperty("managementNumber", members.where(m -> id(c).equals(m.get("companyId").getAsString())).size());
            out.add("sort", binding(call, c).get("sort"));
            return out;
        }));
        server.on("corporate/butler/mySetHomePage", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("companyNumber", mine(call).size());
            out.addProperty("managementNumber", mine(call).stream().mapToInt(c -> pending(call, c).size()).sum());
            return out;
        });
        // 添加企业's check: the companies the user follows without having certified them, against the data's limit
        server.on("corporate/butler/bindNoAuthEnterpriseCount", call -> {
            int count = (int) mine(call).stream().filter(c -> binding(call, c).get("certificationState").getAsInt() != 1).count();
            JsonObject out = new JsonObject();
            out.addProperty("bindNoAuthEnterprise", count);
            out.addProperty("numberUpperLimit", data.get("noAuthLimit").getAsInt());
            out.addProperty("exceedLimit", count >= data.get("noAuthLimit").getAsInt());
            return out;
        });
        server.on("my/enterprise/employercenter/bindListV2", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : call.user() == null ? List.<JsonObject>of() : mine(call)) {
                JsonObject vo = new JsonObject();
                vo.add("bindEnterpriseDto", company(c, "companyLogo", "taxId"));
                vo.add("statisticsDtos", statistics(call, c));
                list.add(vo);
            }
            JsonObject out = new JsonObject();
            out.add("companyCenterBindVOS", list);
            return out;
        });
        // the enterprise home's head: VIP and certification state, and its to-do, news and risk counts
        server.on("corporate/butler/getEnterpriseInfo", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonObject b = followed(call, c);
            JsonObject state = new JsonObject();
            state.addProperty("vipState", vipCompanies.contains(id(c)) ? 1 : 0);
            state.addProperty("identityState", b.get("certificationState").getAsInt());
            state.addProperty("certificationState", master(id(c)) == null ? 0 : 1);
            state.addProperty("certificationStateDesc", master(id(c)) == null ? "未认证" : "已认证");
            JsonArray counts = new JsonArray();
            counts.add(count(2, "待办", pending(call, c).size()));
            counts.add(count(3, "动态", of("dynamics", c)));
            counts.add(count(1, "风险", of("risks", c)));
            JsonObject index = new JsonObject();
            index.add("statistics", counts);
            JsonObject out = new JsonObject();
            out.add("indexState", state);
            out.add("indexData", index);
            out.add("companyInfoDto", company(c, "creditNumber", "taxId"));
            return out;
        });
        // the home's news (舆情) tab and its list, 10 a page, from the data file
        server.on("corporate/butler/config/yqConfigV3", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("swichState", 1);
            out.addProperty("tabTitle", "舆情");
            out.addProperty("tabParam", "");
            out.addProperty("sentimentListUrl", "https://m.market.example/butler/sentiment?companyId=");
            return out;
        });
        server.on("corporate/butler/yqListV3", call -> {
            String companyId = id(companies.need(call.need("companyId")));
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("news")) {
                if (companyId.equals(e.getAsJsonObject().get("companyId").getAsString())) {
                    news.add(e.getAsJsonObject());
                }
            }
            JsonArray page = new JsonArray();
            int start = (Math.max(1, call.num(1, "pageNum")) - 1) * 10;
            for (int i = start; i < Math.min(news.size(), start + 10); i++) {
                page.add(news.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", String.valueOf(news.size()));
            out.add("list", page);
            return out;
        });
        server.on("corporate/butler/getEnterpriseVip", call -> {
            String companyId = call.need("companyId");
            JsonObject out = new JsonObject();
            boolean vip = vipCompanies.contains(companyId);
            out.addProperty("isVip", vip);
            out.addProperty("vipType", vip ? 1 : 0);
            out.addProperty("isDelete", !vip);
            return out;
        });
        // the home's report section and 报告 tab, its butler (a VIP company's; the others get the upgrade prompt) and guide
        server.on("corporate/butler/config/reportConfig", call -> {
            companies.need(call.need("companyId"));
            return data.get("report");
        });
        server.on("corporate/butler/corporateButler", call -> {
            boolean vip = vipCompanies.contains(id(companies.need(call.need("companyId"))));
            JsonObject out = data.getAsJsonObject("butler").deepCopy();
            out.addProperty("isButler", vip ? 1 : 0);
            out.add("mainTitle", out.get(vip ? "butlerMainTitle" : "upgradeMainTitle"));
            return out;
        });
        server.on("corporate/butler/config/newGuideConfig", call -> data.get("guide"));
        // the live code (an enterprise-WeChat contact page) of a scene, for the lead (chanceId) it follows; none for a scene without one
        server.on("corporate/butler/liveCode", call -> {
            JsonElement code = data.getAsJsonObject("liveCodes").get(String.valueOf(call.str("sceneCode")));
            return code == null ? null : code.getAsString().replace("CHANCEID", String.valueOf(call.str("chanceId")));
        });

        // search, search history, viewed companies, suggestions
        server.on("my/enterprise/search", call -> {
            String keyword = call.str("keyword");
            if (keyword != null && call.user() != null) { // a visitor searches too; only a user's words are kept
                remember(keywords, call, keyword);
            }
            List<JsonObject> found = companies.where(c -> found(c, call));
            String sort = call.str("sortId"); // the sort pop-up: 1/2 registered capital high-low/low-high, 3/4 founded early-late/late-early
            if (sort != null && sort.matches("[1-4]")) {
                java.util.Comparator<JsonObject> order = sort.compareTo("3") < 0
                        ? java.util.Comparator.<JsonObject>comparingDouble(c -> Double.parseDouble(c.get("registeredCapital").getAsString().replaceAll("[^0-9.]", "")))
                        : java.util.Comparator.<JsonObject, String>comparing(c -> c.get("establishmentTime").getAsString());
                found.sort("1".equals(sort) || "4".equals(sort) ? order.reversed() : order);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(found, call)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject out = company(c, "juridicalPerson", "taxId", "industry", "province", "city", "companyStatus", "companyLogo");
                out.addProperty("id", id(c));
                out.add("regitCapital", c.get("registeredCapital"));
                out.add("regitDate", c.get("establishmentTime"));
                out.add("address", c.get("companyAddress"));
                JsonObject b = call.user() == null ? null : binding(call, c);
                out.addProperty("bindState", b != null);
                out.addProperty("bindStateNumber", b != null && b.get("certificationState").getAsInt() == 1 ? 1 : 0); // 1 claimed
                list.add(out);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.addProperty("pages", (found.size() + 9) / 10);
            out.addProperty("totalText", String.valueOf(found.size())); // the count the screen puts in 为你找到 N 条相关结果
            out.add("list", list);
            return out;
        });
        // the filter panels' result button: how many the same search finds, as count and countText
        server.on("my/enterprise/search/count", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", companies.where(c -> found(c, call)).size());
            out.addProperty("countText", out.get("count").getAsString());
            return out;
        });
        server.on("my/enterprise/search/keywords", call -> words(keywords, call));
        server.on("my/enterprise/search/keyword/add", call -> remember(keywords, call, call.need("keyword")));
        server.on("my/enterprise/search/keyword/delall", call -> {
            keywords.remove(userId(call));
            return true;
        });
        server.on("my/enterprise/view/add", call -> {
            String companyId = id(companies.need(call.need("companyId")));
            viewedAt.put(userId(call) + "/" + companyId, System.currentTimeMillis());
            return remember(views, call, companyId);
        });
        server.on("my/enterprise/view/list", call -> {
            JsonArray out = new JsonArray();
            for (String companyId : views.getOrDefault(userId(call), List.of())) {
                JsonObject c = companies.get(companyId);
                if (c != null) {
                    JsonObject v = company(c, "companyLogo");
                    v.addProperty("viewTime", String.valueOf(viewedAt.get(userId(call) + "/" + companyId)));
                    out.add(v);
                }
            }
            return out;
        });
        server.on("my/enterprise/view/del", call -> {
            views.remove(userId(call));
            return true;
        });
        server.on("my/enterprise/search/industry", call -> data.get("industries"));
        server.on("my/enterprise/bind/suspected/list", call -> list(companies.where(c -> binding(call, c) == null), c ->
                company(c, "juridicalPerson", "registeredCapital", "establishmentTime", "stateDesc", "companyAddress", "companyLogo", "taxId")));

        // follow (bind), claim, unbind, manage
        server.on("my/enterprise/bind/bind", call -> {
            JsonElement list = call.params().get("bindEnterpriseDtoList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
                throw new Refusal(1001, "请选择企业");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject c = companies.need(e.getAsJsonObject().get("companyId").getAsString());
                bind(call, c);
            }
            return true;
        });
        // a request to register a new company: kept for the consultant who calls back
        server.on("my/enterprise/register/apply", call -> {
            call.needUser();
            if (call.need("description").isBlank()) {
                throw new Refusal(1001, "请填写企业名称");
            }
            JsonObject r = call.params().deepCopy();
            r.remove("token");
            r.addProperty("userId", userId(call));
            registrations.add(r);
            return true;
        });
        // a company's card (the join and invitation pages show it)
        server.on("my/enterprise/get", call -> company(companies.need(call.need("companyId")), "companyLogo", "companyAddress",
                "juridicalPerson", "stateDesc", "establishmentTime", "registeredCapital", "creditNumber", "taxId"));
        // a company's page: the user's bind state (1 claimed, 0 followed, none), and its to-dos, or the follow prompt; its report panel
        server.on("my/enterprise/index", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonObject b = call.user() == null ? null : binding(call, c);
            JsonObject out = new JsonObject();
            out.addProperty("bindType", 1);
            if (b != null) {
                out.addProperty("bindState", b.get("certificationState").getAsInt() == 1 ? 1 : 0);
            }
            out.add("companyInfoDto", company(c, "companyLogo", "companyAddress", "juridicalPerson", "stateDesc",
                    "establishmentTime", "registeredCapital", "creditNumber", "taxId"));
            JsonObject todo = new JsonObject();
            if (b == null) {
                JsonObject prompt = new JsonObject();
                prompt.addProperty("copy", "关注企业后，可查看企业待办与风险");
                prompt.addProperty("btnCopy", "关注企业");
                todo.add("notBindTodoView", prompt);
            } else {
                JsonArray statistics = statistics(call, c);
                JsonArray todoStatistics = new JsonArray();
                todoStatistics.add(statistics.get(0)); // the to-do card alone: each card opens 待办事项 (WaitDoView)
                todo.add("statistics", todoStatistics);
                // the open to-dos, as todo/query lists them; with none, a follower's button opens his manage entry of this
                // company (needClick), which asks to join or to certify it
                JsonArray rows = new JsonArray();
                toReview(call, c).forEach(a -> rows.add(todo(a, c)));
                todo.add("scrollList", rows);
                JsonObject empty = new JsonObject();
                boolean follower = b.get("certificationState").getAsInt() != 1;
                empty.addProperty("mainTitle", "暂无待办");
                empty.addProperty("subheading", follower ? "加入企业后，可处理企业待办" : "");
                empty.addProperty("jumpCopy", master(id(c)) != null ? "申请加入" : "企业认证");
                empty.addProperty("jumpUrl", "zbj://telnoren.com/enterprise/bingEnterpriseManager");
                empty.addProperty("emptyUrl", follower ? 0 : 1);
                todo.add("nonDataTodoView", empty);
                JsonObject risk = new JsonObject();
                risk.add("riskStatistics", statistics(call, c, 3)); // a card for each risk module, as the risk page's tabs
                risk.add("riskDtoList", risks(c));
                JsonObject none = new JsonObject();
                none.addProperty("mainTitle", "暂无风险");
                none.addProperty("emptyUrl", 1);
                risk.add("nonDataRiskView", none);
                out.add("riskSectionDto", risk);
            }
            out.add("toDoSectionDto", todo);
            out.add("digitalAssetsSectionDtoList", new JsonArray());
            if (c.has("scores")) {
                out.add("companyModuleSummaryDto", summary(c));
            }
            return out;
        });
        // a follower asks to join a certified company; the request waits for the administrator (apply/list, apply/audit)
        server.on("my/enterprise/bind/apply", call -> {
            JsonObject user = call.needUser();
            JsonObject c = companies.need(call.need("companyId"));
            if (master(id(c)) == null) {
                throw new Refusal(1004, "该企业尚未认证");
            }
            String me = userId(call);
            if (companyMembers(id(c)).stream().anyMatch(m -> m.has("userId") && me.equals(m.get("userId").getAsString()))
                    || pending(id(c)).stream().anyMatch(a -> me.equals(a.get("userId").getAsString()))) {
                throw new Refusal(1005, "您已是企业成员或已提交申请");
            }
            JsonObject a = new JsonObject();
            a.addProperty("companyId", id(c));
            a.add("companyName", c.get("companyName"));
            a.addProperty("userId", me);
            a.add("name", user.get("nickname"));
            a.add("phone", user.get("mobile"));
            a.addProperty("applicationDate", java.time.LocalDate.now().toString());
            a.addProperty("applyReason", "");
            a.addProperty("auditStatus", "0");
            a.addProperty("applyJoinWay", 1);
            a.addProperty("approveType", 0);
            a.add("userShareOrderDtoList", call.params().get("userShareOrderDtoList"));
            applies.add(a);
            return true;
        });
        // the user's orders that may be shared with a company joined (none kept by this area)
        server.on("my/enterprise/order/list", call -> {
            call.needUser();
            return new JsonArray();
        });
        server.on("my/enterprise/bind/manage/list", call -> {
            JsonArray bound = new JsonArray();
            for (JsonObject c : mine(call)) {
                if (call.str("companyId") != null && !call.str("companyId").equals(id(c))) {
                    continue;
                }
                JsonObject out = company(c, "companyAddress", "companyLogo", "establishmentTime", "juridicalPerson",
                        "registeredCapital", "stateDesc", "taxId");
                // a company someone has claimed is certified; its claimant and its members are bound strongly, a follower
                // weakly (the follower is offered to join, by the claimant's consent)
                JsonObject master = master(id(c));
                boolean strong = master != null && userId(call).equals(master.get("userId").getAsString())
                        || companyMembers(id(c)).stream().anyMatch(m -> m.has("userId") && userId(call).equals(m.get("userId").getAsString()));
                out.addProperty("authEnterpriseState", master == null ? 0 : 1);
                out.addProperty("isBindingEnterprise", true);
                out.addProperty("masterState", strong);
                out.addProperty("strongBinding", strong);
                if (master != null && !strong) {
                    JsonObject admin = companyMembers(id(c)).stream().filter(m -> m.get("isAdministrator").getAsBoolean()).findFirst().orElse(null);
                    out.add("masterName", admin == null ? master.get("applyUserName") : admin.get("memberName"));
                    out.add("masterPhone", admin == null ? null : admin.get("memberMobile"));
                }
                out.addProperty("enterpriseMemberCount", companyMembers(id(c)).size());
                out.addProperty("mark", false);
                bound.add(out);
            }
            JsonObject out = new JsonObject();
            out.add("bindEnterpriseManageDtoList", bound);
            out.add("unBindEnterpriseDtoList", new JsonArray());
            return out;
        });
        // one followed company, as its manage page shows it
        server.on("corporate/butler/getUserBindEnterpriseManageByCompanyId", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonObject b = followed(call, c);
            JsonObject out = company(c, "companyAddress", "companyLogo", "establishmentTime", "juridicalPerson",
                    "registeredCapital", "stateDesc", "taxId");
            out.addProperty("isAuthent", b.get("certificationState").getAsInt());
            out.addProperty("authEnterpriseState", b.get("certificationState").getAsInt());
            out.addProperty("masterState", b.get("certificationState").getAsInt() == 1);
            out.addProperty("strongBinding", b.get("certificationState").getAsInt() == 1);
            out.addProperty("enterpriseMemberCount", companyMembers(id(c)).size());
            out.addProperty("managementNumber", pending(call, c).size());
            out.addProperty("vipState", vipCompanies.contains(id(c)) ? 1 : 0);
            return out;
        });
        server.on("my/enterprise/delet/bind", call -> {
            String companyId = call.need("companyId");
            if (vipCompanies.contains(companyId)) {
                throw new Refusal(1003, "企业VIP有效期内不可删除");
            }
            JsonObject b = followed(call, companies.need(companyId));
            JsonObject out = new JsonObject(); // RemoveBindingResponse reads isdeletBind
            out.addProperty("isdeletBind", bindings.remove(b.get("bindId").getAsString()));
            return out;
        });
        // the proof of a claim: built from the first step's applicant and ID photos; the app downloads domain?key=key
        server.on("my/enterprise/down/provePdfFile", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonObject proof = call.params().deepCopy();
            proof.remove("token");
            proof.addProperty("userId", userId(call));
            proof.addProperty("applyUserName", call.need("applyUserName"));
            proof.addProperty("cardPortraitUrl", call.need("cardPortraitUrl"));
            proof.addProperty("cardOppositeUrl", call.need("cardOppositeUrl"));
            proof.addProperty("companyName", c.get("companyName").getAsString());
            proof.addProperty("pdfKey", java.util.UUID.randomUUID().toString());
            proofs.add(proof);
            JsonObject out = new JsonObject();
            out.addProperty("pdfDomain", server.base() + "my/enterprise/down/prove");
            out.add("pdfKey", proof.get("pdfKey"));
            out.add("userId", proof.get("userId"));
            return out;
        });
        server.on("my/enterprise/apply/encom", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            call.need("applyUserName");
            call.need("proveFileUrl");
            JsonObject old = master(id(c));
            JsonObject b = binding(call, c);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("userId", userId(call));
                b.addProperty("companyId", id(c));
                b.addProperty("bindState", 1);
                b.addProperty("sort", mine(call).size() + 1);
                bindings.add(b);
            }
            b.addProperty("certificationState", 1);
            b.addProperty("applyUserName", call.str("applyUserName"));
            b.addProperty("applyUserPosition", call.str("applyUserPosition"));
            b.addProperty("proveFileUrl", call.str("proveFileUrl"));
            b.addProperty("proveFileType", call.num(0, "proveFileType"));
            b.addProperty("businessLicenseUrl", call.str("businessLicenseUrl"));
            // the claim is taken (checkResut 1); a company claimed before names its former administrator
            JsonObject out = new JsonObject();
            out.addProperty("checkResut", 1);
            out.addProperty("companyId", id(c));
            out.add("companyName", c.get("companyName"));
            if (old != null && old != b) {
                JsonObject admin = companyMembers(id(c)).stream().filter(m -> m.get("isAdministrator").getAsBoolean()).findFirst().orElse(null);
                JsonObject account = server.area(AccountArea.class).users.get(old.get("userId").getAsString());
                out.add("oldAdminUserName", admin == null ? old.get("applyUserName") : admin.get("memberName"));
                out.add("oldAdminUserPhone", admin != null ? admin.get("memberMobile") : account == null ? null : account.get("mobile"));
                // the claimant takes the company over: the former administrator is one no more
                old.addProperty("certificationState", 0);
            }
            // the claimant is the company's member (added at the root on the first claim), its one administrator
            if (companyMembers(id(c)).stream().noneMatch(m -> userId(call).equals(m.get("userId").getAsString()))) {
                JsonObject account = server.area(AccountArea.class).users.get(userId(call));
                JsonObject m = new JsonObject();
                m.addProperty("companyId", id(c));
                m.addProperty("userId", userId(call));
                m.addProperty("memberName", call.str("applyUserName"));
                m.addProperty("memberMobile", account == null || !account.has("mobile") ? "" : account.get("mobile").getAsString());
                m.addProperty("nodeId", "0");
                m.addProperty("memberStatus", "1");
                m.addProperty("memberType", 0);
                m.addProperty("notes", "");
                m.add("permissionIds", new JsonArray());
                members.add(m);
            }
            for (JsonObject m : companyMembers(id(c))) {
                m.addProperty("isAdministrator", userId(call).equals(m.get("userId").getAsString()));
            }
            return out;
        });

        // members and departments
        server.on("my/enterprise/getmembers/tree", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            String nodeId = call.str("nodeId");
            JsonObject out = new JsonObject();
            out.addProperty("nodeId", nodeId == null ? "0" : nodeId);
            JsonObject node = nodeId == null ? null : departments.get(nodeId);
            out.addProperty("nodeName", node == null ? c.get("companyName").getAsString() : node.get("nodeName").getAsString());
            JsonArray nodes = new JsonArray();
            for (JsonObject d : departments.where(d -> id(c).equals(d.get("companyId").getAsString())
                    && d.get("parentId").getAsString().equals(nodeId == null ? "0" : nodeId))) {
                JsonObject n = new JsonObject();
                n.add("nodeId", d.get("nodeId"));
                n.add("nodeName", d.get("nodeName"));
                n.addProperty("memberCount", companyMembers(id(c)).stream().filter(m -> d.get("nodeId").getAsString().equals(m.get("nodeId").getAsString())).count());
                nodes.add(n);
            }
            out.add("nodeList", nodes);
            JsonArray list = new JsonArray();
            for (JsonObject m : companyMembers(id(c))) {
                if (m.get("nodeId").getAsString().equals(nodeId == null ? "0" : nodeId)) {
                    list.add(member(m));
                }
            }
            out.add("memberList", list);
            return out;
        });
        server.on("my/enterprise/add/members", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonElement list = call.params().get("addMemberRequests");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
                throw new Refusal(1001, "请填写成员信息");
            }
            admin(call);
            int added = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject form = e.getAsJsonObject();
                String phone = form.has("phone") ? form.get("phone").getAsString() : "";
                if (!phone.matches("1\\d{10}")) {
                    throw new Refusal(1002, "手机号格式不正确");
                }
                if (companyMembers(id(c)).stream().anyMatch(m -> phone.equals(m.get("memberMobile").getAsString()))) {
                    continue; // already joined or invited: counted as failed
                }
                added++;
                JsonObject m = new JsonObject();
                m.addProperty("companyId", id(c));
                m.add("memberName", form.get("userName"));
                m.addProperty("memberMobile", phone);
                m.addProperty("userId", phone);
                m.addProperty("nodeId", form.has("nodeId") && !form.get("nodeId").isJsonNull() ? form.get("nodeId").getAsString()
                        : call.str("nodeId") == null ? "0" : call.str("nodeId"));
                m.addProperty("memberStatus", "1");
                m.addProperty("isAdministrator", false);
                m.add("permissionIds", new JsonArray());
                members.add(m);
                // the person added is invited: the app's push opens me/enterprise?code=<code> on their phone
                JsonObject invite = new JsonObject();
                invite.addProperty("code", "INV" + m.get("memberId").getAsString());
                invite.addProperty("inviteJoinId", m.get("memberId").getAsString());
                invite.addProperty("companyId", id(c));
                invite.add("companyName", c.get("companyName"));
                invite.addProperty("phone", phone);
                invite.add("inviteUserName", call.needUser().get("nickname"));
                invite.add("inviteUserPhone", call.needUser().get("mobile"));
                invites.add(invite);
            }
            JsonObject out = new JsonObject();
            out.addProperty("successNumber", added);
            out.addProperty("failNumber", list.getAsJsonArray().size() - added);
            return out;
        });
        // an invitation's code, as the enterprise home reads it from its link: the invite pop-up (type 1)
        server.on("my/enterprise/query/code", call -> {
            call.needUser();
            JsonObject invite = invites.need(call.need("dataCode"));
            JsonObject out = new JsonObject();
            out.addProperty("popWindowType", 1);
            out.add("companyId", invite.get("companyId"));
            out.add("addMemApprovePoPWinDto", invite);
            return out;
        });
        // the invited person accepts: they follow the company and are its member under their own user id
        server.on("my/enterprise/bind/inspire", call -> {
            JsonObject user = call.needUser();
            JsonObject m = members.need(call.need("id"));
            JsonObject c = companies.need(m.get("companyId").getAsString());
            if (!m.get("memberMobile").getAsString().equals(user.has("mobile") ? user.get("mobile").getAsString() : "")) {
                throw new Refusal(1003, "该邀请不是发给您的");
            }
            m.addProperty("userId", userId(call));
            bind(call, c);
            return true;
        });
        server.on("my/enterprise/delete/members", call -> {
            JsonObject m = memberOf(call, call.need("moveUserId"));
            admin(call);
            return members.remove(m.get("memberId").getAsString());
        });
        // one member as the member page and its edit page show it: the remark, the type, the rights (control ids,
        // data rights, and the app, ability and asset modules granted), and whether the caller may edit them
        server.on("my/enterprise/getmembers/info", call -> memberInfo(call, memberOf(call, call.need("userNoteId"))));
        server.on("my/enterprise/getmembers/notes", call -> memberInfo(call, memberOf(call, call.need("userNoteId"))));
        server.on("my/enterprise/editmembers/notes", call -> {
            memberOf(call, call.need("userNoteId")).addProperty("notes", call.str("notes") == null ? "" : call.str("notes"));
            return true;
        });
        server.on("my/enterprise/getmembers/authority", call -> {
            JsonObject m = memberOf(call, call.need("queryUserId"));
            JsonArray modules = data.getAsJsonObject("modules").getAsJsonArray(call.need("type")).deepCopy();
            JsonArray granted = auths(m, call.need("type"));
            for (JsonElement e : modules) {
                JsonObject module = e.getAsJsonObject();
                module.addProperty("authority", granted.contains(module.get("nodeKey")));
                if (module.has("subModules")) {
                    for (JsonElement sub : module.getAsJsonArray("subModules")) {
                        sub.getAsJsonObject().addProperty("authority", granted.contains(sub.getAsJsonObject().get("nodeKey")));
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("modules", modules);
            return out;
        });
        server.on("my/enterprise/editmembers/info", call -> {
            admin(call);
            JsonObject m = members.need(call.need("memberId"));
            String name = call.need("userName");
            if (name.isBlank()) {
                throw new Refusal(1001, "请输入姓名");
            }
            m.addProperty("memberName", name);
            m.addProperty("memberType", call.num(0, "memberType"));
            m.add("permissionIds", call.params().has("permissionIds") ? call.params().get("permissionIds") : new JsonArray());
            m.add("accountAuthority", call.params().has("accountAuthority") ? call.params().get("accountAuthority") : new JsonArray());
            if (call.str("moveNodeId") != null) {
                m.addProperty("nodeId", call.str("moveNodeId"));
            }
            JsonObject auths = m.has("auths") ? m.getAsJsonObject("auths") : new JsonObject();
            if ("true".equals(call.str("appAuthIsEdit"))) {
                auths.add("2", call.params().get("appAuths"));
            }
            if ("true".equals(call.str("functionAuthIsEdit"))) {
                auths.add("3", call.params().get("functionAuths"));
            }
            if ("true".equals(call.str("propertyAuthIsEdit"))) {
                JsonArray keys = new JsonArray();
                for (JsonElement a : call.params().getAsJsonArray("propertyAuths")) {
                    if (a.getAsJsonObject().has("subNodeKeys")) {
                        keys.addAll(a.getAsJsonObject().getAsJsonArray("subNodeKeys"));
                    }
                }
                auths.add("1", keys);
            }
            m.add("auths", auths);
            return true;
        });
        // the path from the company down to a department, as the member list's title shows it
        server.on("my/enterprise/query/title", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonArray out = new JsonArray();
            for (JsonObject d = departments.get(call.str("nodeId") == null ? "0" : call.str("nodeId")); d != null; d = departments.get(d.get("parentId").getAsString())) {
                JsonObject node = new JsonObject();
                node.addProperty("nodeId", d.get("nodeId").getAsInt());
                node.add("nodeName", d.get("nodeName"));
                out.add(node);
            }
            JsonObject root = new JsonObject();
            root.addProperty("nodeId", 0);
            root.add("nodeName", c.get("companyName"));
            out.add(root);
            JsonArray path = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                path.add(out.get(i));
            }
            return path;
        });
        server.on("my/enterprise/query/managementauthority", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("userId", userId(call));
            String companyId = call.str("companyId");
            JsonObject b = companyId == null ? null : binding(call, companies.need(companyId));
            boolean admin = b != null && b.get("certificationState").getAsInt() == 1;
            out.addProperty("isAdministrator", admin);
            out.add("permissionIds", admin ? data.get("allPermissions") : new JsonArray());
            return out;
        });

        // apply requests to join, reviews, to-dos and risks
        server.on("my/enterprise/apply/list", call -> {
            List<JsonObject> found = applies.where(a -> Store.same(a, call, "companyId")
                    && (call.str("auditStatus") == null || (call.num(0, "auditStatus") == 0) == "0".equals(a.get("auditStatus").getAsString()))
                    && admins(call, a.get("companyId").getAsString()));
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.addProperty("pages", (found.size() + 9) / 10);
            out.addProperty("isAuthority", mine(call).stream().anyMatch(c -> Store.same(c, call, "companyId") && admins(call, id(c))));
            JsonArray list = new JsonArray();
            Store.page(found, call).forEach(list::add);
            out.add("applicationManagementDtos", list);
            return out;
        });
        server.on("my/enterprise/apply/audit", call -> {
            JsonElement requests = call.params().get("passOrRejectRequests");
            if (requests == null || !requests.isJsonArray() || requests.getAsJsonArray().isEmpty()) {
                throw new Refusal(1001, "缺少参数 passOrRejectRequests");
            }
            for (JsonElement r : requests.getAsJsonArray()) {
                JsonObject a = applies.need(r.getAsJsonObject().has("appId") ? r.getAsJsonObject().get("appId").getAsString() : "");
                if (!admins(call, a.get("companyId").getAsString())) {
                    throw new Refusal(1003, "您没有管理权限");
                }
                a.addProperty("auditStatus", call.need("auditStatus"));
                a.add("auditName", call.needUser().get("nickname"));
                a.add("auditPhone", call.needUser().get("mobile"));
                a.addProperty("auditDate", java.time.LocalDate.now().toString());
                a.addProperty("reason", call.str("reason"));
                a.addProperty("remarks", call.str("remarks"));
                if ("1".equals(call.str("auditStatus"))) {
                    JsonObject m = new JsonObject();
                    m.add("companyId", a.get("companyId"));
                    m.add("memberName", a.get("name"));
                    m.add("memberMobile", a.get("phone"));
                    m.add("userId", a.get("userId"));
                    m.addProperty("nodeId", "0");
                    m.addProperty("memberStatus", "1");
                    m.addProperty("isAdministrator", false);
                    m.add("permissionIds", new JsonArray());
                    members.add(m);
                }
            }
            return true;
        });
        server.on("my/enterprise/getcompany/info", call -> list(mine(call), c -> {
            JsonObject out = company(c, "companyAddress", "stateDesc", "registeredCapital", "juridicalPerson", "taxId", "establishmentTime");
            out.add("companyLog", c.get("companyLogo"));
            out.addProperty("mark", false);
            out.addProperty("managementNumber", String.valueOf(pending(call, c).size()));
            return out;
        }));
        server.on("my/enterprise/data/statistics", call -> {
            String companyId = call.str("companyId");
            if (companyId != null) {
                return statistics(call, companies.need(companyId), call.num(0, "statisticsType"));
            }
            JsonArray out = new JsonArray();
            mine(call).forEach(c -> out.addAll(statistics(call, c, call.num(0, "statisticsType"))));
            return out;
        });
        server.on("my/enterprise/others", call -> list(mine(call), c -> {
            JsonObject out = new JsonObject();
            out.addProperty("companyId", id(c));
            out.addProperty("hasNewData", !pending(call, c).isEmpty());
            return out;
        }));
        // to-dos (the pending requests to join) and risks of a company, each can be ignored
        server.on("my/enterprise/todo/query", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            JsonArray list = new JsonArray();
            for (JsonObject a : admins(call, id(c)) ? applies.where(a -> id(c).equals(a.get("companyId").getAsString())) : List.<JsonObject>of()) {
                // its administrator's to-dos only, as apply/list; dataType 1 the open ones, 2 the ignored, 3 the audited
                int type = !"0".equals(a.get("auditStatus").getAsString()) ? 3 : ignored.contains(a.get("appId").getAsString()) ? 2 : 1;
                if (type != call.num(1, "dataType") || !Store.among(call, "assetModuleType", "1")) {
                    continue;
                }
                list.add(todo(a, c));
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", list);
            return out;
        });
        // whether the caller may open a to-do (dataType 1: its company's administrator), a dynamic (2) or a risk (3) (a
        // follower of the company, which a dynamic's page leaves to its id); 1 lets the app open it, 0 shows this page
        server.on("my/enterprise/view/permission", call -> {
            String companyId = call.str("companyId");
            for (JsonElement d : data.getAsJsonArray("dynamics")) {
                if ((companyId == null || companyId.isEmpty()) && d.getAsJsonObject().get("id").getAsString().equals(call.str("dataId"))) {
                    companyId = d.getAsJsonObject().get("companyId").getAsString();
                }
            }
            JsonObject c = companies.need(call.num(0, "dataType") == 1 ? applies.need(call.need("dataId")).get("companyId").getAsString() : companyId);
            boolean may = call.num(0, "dataType") == 1 ? admins(call, id(c)) : binding(call, c) != null;
            JsonObject out = new JsonObject();
            out.addProperty("hasViewPermission", may ? 1 : 0);
            out.addProperty("mainTitle", "暂无权限");
            out.addProperty("description", "请联系{}开通查看权限");
            out.addProperty("highlightText", "企业管理员");
            return out;
        });
        server.on("my/enterprise/todo/ignore", call -> ignore(call, applies.need(call.need("todoItemId")).get("appId").getAsString()));
        server.on("my/enterprise/risk/query", call -> {
            JsonArray list = new JsonArray();
            // dataType 1 the open ones, 2 the ignored, 3 the handled (none is)
            JsonObject c = companies.need(call.need("companyId"));
            (call.num(1, "dataType") == 3 ? new JsonArray() : risks(c, call.num(1, "dataType") == 2)).forEach(r -> {
                if (Store.among(call, "assetModuleType", r.getAsJsonObject().get("assetModule").getAsString())) list.add(r);
            });
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", list);
            return out;
        });
        server.on("my/enterprise/risk/ignore", call -> ignore(call, call.need("riskItemId")));
        // the dynamics' asset modules, as the filter's map of assetModule to name
        server.on("corporate/butler/dynamics/v2/getCategorys", call -> {
            JsonObject out = new JsonObject();
            data.getAsJsonArray("dynamicCategories").forEach(m -> out.add(m.getAsJsonObject().get("assetModule").getAsString(), m.getAsJsonObject().get("name")));
            return out;
        });
        // a company's dynamics, filtered by the asset modules, item types, handled state (1 not handled, 2 handled) and
        // time range the request gives; 20 a page
        server.on("corporate/butler/dynamics/v2/page/query", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            int handler = call.num(0, "handlerType");
            long from = call.str("startTime") == null ? Long.MIN_VALUE : Long.parseLong(call.str("startTime"));
            long to = call.str("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.str("endTime"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("dynamics")) {
                JsonObject d = dynamic(e.getAsJsonObject());
                long time = d.get("updateTime").getAsLong();
                if (d.get("companyId").getAsString().equals(id(c)) && Store.among(call, "assetModule", d.get("assetModule").getAsString()) && Store.among(call, "itemType", d.get("itemTypeValue").getAsString())
                        && (handler == 0 || (handler == 1) == (d.get("handle").getAsInt() == 0)) && time >= from && time <= to) {
                    list.add(d);
                }
            }
            JsonArray page = new JsonArray();
            list.stream().skip((Math.max(1, call.num(1, "pageNum")) - 1) * 20L).limit(20).forEach(page::add);
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", page);
            return out;
        });
        // 一键忽略: the company's unread dynamics (ignoreType 1) or all of them (2) are ignored, and so read
        server.on("corporate/butler/dynamics/v2/oneClickIgnore", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            followed(call, c);
            boolean all = "2".equals(call.need("ignoreType"));
            for (JsonElement e : data.getAsJsonArray("dynamics")) {
                JsonObject d = dynamic(e.getAsJsonObject());
                if (d.get("companyId").getAsString().equals(id(c)) && (all || d.get("read").getAsInt() == 0)) {
                    ignored.add(d.get("id").getAsString());
                }
            }
            return true;
        });
        // a row's 忽略 ignores its dynamic, a tapped row reads it (each named by unionId and itemType)
        server.on("corporate/butler/dynamics/v2/ignoreDynamics", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            followed(call, c);
            return ignored.add(dynamic(c, call.params()));
        });
        server.on("corporate/butler/dynamics/v2/batchReadDynamics", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            call.params().getAsJsonArray("readListRequestList").forEach(r -> read.add(dynamic(c, r.getAsJsonObject())));
            return true;
        });
        server.on("my/enterprise/nonPermissions/view", call -> {
            call.needUser();
            JsonObject out = new JsonObject();
            out.addProperty("jumpUrl", call.str("jumpUrl"));
            out.addProperty("adminName", "企业管理员");
            return out;
        });
        // the apps market: an app that needs a company is open for a company the user follows
        server.on("my/enterprise/app/module/relate/apps/all", call -> {
            String companyId = call.str("companyId");
            boolean bound = companyId != null && call.user() != null && binding(call, companies.need(companyId)) != null;
            JsonObject out = data.getAsJsonObject("apps").deepCopy();
            for (JsonElement module : out.getAsJsonArray("moduleInfoDtoList")) {
                module.getAsJsonObject().getAsJsonArray("appInfoDtoList").forEach(app -> {
                    app.getAsJsonObject().addProperty("hasBindCompany", bound);
                    app.getAsJsonObject().addProperty("addUser", addedApps.contains(companyId + "/" + app.getAsJsonObject().get("key").getAsString()));
                });
            }
            return out;
        });
        // an app added (添加) for a company the user follows; the market lists it as added (addUser) for that company
        server.on("my/enterprise/app/add", call -> {
            JsonObject c = companies.need(call.need("companyId"));
            if (binding(call, c) == null) {
                throw new Refusal(1003, "您未关注该企业");
            }
            addedApps.add(id(c) + "/" + call.need("appKey"));
            return true;
        });
    }

    /** A request to join as a to-do: an open one offers 去处理; an audited one has no button and its audit day as handled time. */
    private static JsonObject todo(JsonObject a, JsonObject c) {
        JsonObject todo = new JsonObject();
        todo.add("id", a.get("appId"));
        todo.addProperty("companyId", id(c));
        todo.addProperty("assetModule", "1");
        todo.addProperty("todoCategory", "加入申请");
        todo.addProperty("content", a.get("name").getAsString() + "申请加入企业");
        todo.add("pushTime", a.get("applicationDate"));
        todo.addProperty("ignored", "0");
        todo.addProperty("moduleId", 1);
        if ("0".equals(a.get("auditStatus").getAsString())) {
            todo.addProperty("optBtn", "去处理");
        } else {
            todo.addProperty("emptyUrl", 1);
            todo.add("overTime", a.get("auditDate"));
        }
        // 去处理 and the row open the company's requests to join (SingleBindingApplyActivity's route)
        todo.addProperty("jumpUrl", "zbj://telnoren.com/enterprise/memberApplyManage?companyId=" + id(c));
        todo.add("detailUrl", todo.get("jumpUrl"));
        return todo;
    }

    private interface Shape {
        JsonObject of(JsonObject company);
    }

    private static JsonArray list(List<JsonObject> companies, Shape shape) {
        JsonArray out = new JsonArray();
        for (JsonObject c : companies) {
            out.add(shape.of(c));
        }
        return out;
    }

    private static String id(JsonObject company) {
        return company.get("companyId").getAsString();
    }

    private static String userId(Call call) {
        return call.needUser().get("userId").getAsString();
    }

    /** The companies the signed-in user follows, in the user's order. */
    private List<JsonObject> mine(Call call) {
        String user = userId(call);
        List<JsonObject> out = new ArrayList<>();
        bindings.where(b -> user.equals(b.get("userId").getAsString())).stream()
                .sorted((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()))
                .forEach(b -> {
                    JsonObject c = companies.get(b.get("companyId").getAsString());
                    if (c != null) {
                        out.add(c);
                    }
                });
        return out;
    }

    /** The member of the request's company with this user id (the member pages send the member's user id). */
    private JsonObject memberOf(Call call, String userId) {
        String companyId = call.need("companyId");
        for (JsonObject m : companyMembers(companyId)) {
            if (m.has("userId") && userId.equals(m.get("userId").getAsString())) {
                return m;
            }
        }
        throw new Refusal(1004, "成员不存在");
    }

    /** Refuses a caller who is not the administrator (the claimant) of the request's company. */
    private void admin(Call call) {
        if (!admins(call, call.need("companyId"))) {
            throw new Refusal(1003, "您没有管理权限");
        }
    }

    /** Whether the caller is the administrator (the claimant) of the company. */
    private boolean admins(Call call, String companyId) {
        JsonObject b = binding(call, companies.need(companyId));
        return b != null && b.get("certificationState").getAsInt() == 1;
    }

    private static JsonArray auths(JsonObject m, String type) {
        JsonObject auths = m.has("auths") ? m.getAsJsonObject("auths") : new JsonObject();
        return auths.has(type) && auths.get(type).isJsonArray() ? auths.getAsJsonArray(type) : new JsonArray();
    }

    private JsonObject memberInfo(Call call, JsonObject m) {
        JsonObject info = member(m);
        JsonObject node = new JsonObject();
        String nodeId = m.get("nodeId").getAsString();
        JsonObject d = departments.get(nodeId);
        node.addProperty("nodeId", Integer.parseInt(nodeId));
        node.addProperty("nodeName", d == null ? companies.need(m.get("companyId").getAsString()).get("companyName").getAsString()
                : d.get("nodeName").getAsString());
        info.add("node", node);
        JsonObject out = new JsonObject();
        out.add("membersInfo", info);
        out.add("notes", m.get("notes"));
        out.add("memberType", m.get("memberType"));
        out.add("memberStatus", m.get("memberStatus"));
        JsonObject b = binding(call, companies.need(m.get("companyId").getAsString()));
        out.addProperty("isEditAuthority", b != null && b.get("certificationState").getAsInt() == 1);
        out.add("permissionIds", m.has("permissionIds") ? m.get("permissionIds") : new JsonArray());
        out.addProperty("permissionNumAll", data.get("controlPermissions").getAsInt());
        out.add("accountAuthority", m.has("accountAuthority") ? m.get("accountAuthority") : new JsonArray());
        JsonObject modules = data.getAsJsonObject("modules");
        int assets = 0;
        int assetsGranted = 0;
        for (JsonElement module : modules.getAsJsonArray("1")) {
            for (JsonElement sub : module.getAsJsonObject().getAsJsonArray("subModules")) {
                assets++;
                assetsGranted += auths(m, "1").contains(sub.getAsJsonObject().get("nodeKey")) ? 1 : 0;
            }
        }
        out.addProperty("propertyAuthNum", assetsGranted);
        out.addProperty("propertyAuthNumAll", assets);
        out.addProperty("appAuthNum", auths(m, "2").size());
        out.addProperty("appAuthNumAll", modules.getAsJsonArray("2").size());
        out.addProperty("functionAuthNum", auths(m, "3").size());
        out.addProperty("functionAuthNumAll", modules.getAsJsonArray("3").size());
        return out;
    }

    /** The caller becomes a member of the company (once). */
    private void bind(Call call, JsonObject company) {
        if (binding(call, company) == null) {
            JsonObject b = new JsonObject();
            b.addProperty("userId", userId(call));
            b.addProperty("companyId", id(company));
            b.addProperty("bindState", 1);
            b.addProperty("certificationState", 0);
            b.addProperty("sort", mine(call).size() + 1);
            b.addProperty("bindSource", call.str("bindSource"));
            bindings.add(b);
        }
    }

    private JsonObject binding(Call call, JsonObject company) {
        String user = userId(call);
        List<JsonObject> found = bindings.where(b -> user.equals(b.get("userId").getAsString()) && id(company).equals(b.get("companyId").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The binding of the user who claimed (certified) the company, or null. */
    private JsonObject master(String companyId) {
        List<JsonObject> found = bindings.where(b -> companyId.equals(b.get("companyId").getAsString()) && b.get("certificationState").getAsInt() == 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JsonObject> companyMembers(String companyId) {
        return members.where(m -> companyId.equals(m.get("companyId").getAsString()));
    }

    private List<JsonObject> pending(String companyId) {
        return applies.where(a -> companyId.equals(a.get("companyId").getAsString()) && "0".equals(a.get("auditStatus").getAsString()));
    }

    /** The company's pending requests that the caller reviews: its administrator's only, as apply/list answers. */
    private List<JsonObject> pending(Call call, JsonObject c) {
        return admins(call, id(c)) ? pending(id(c)) : List.of();
    }

    /** optType 1 ignores a to-do or a risk, 2 (取消忽略 on the 已忽略 tab) lists it again; true when that changed it. */
    private boolean ignore(Call call, String id) {
        return call.num(1, "optType") == 2 ? ignored.remove(id) : ignored.add(id);
    }

    /** The requests its administrator has still to review: the pending ones he has not ignored, as todo/query type 1. */
    private List<JsonObject> toReview(Call call, JsonObject c) {
        return pending(call, c).stream().filter(a -> !ignored.contains(a.get("appId").getAsString())).toList();
    }

    private static JsonObject company(JsonObject c, String... fields) {
        JsonObject out = new JsonObject();
        out.add("companyId", c.get("companyId"));
        out.add("companyName", c.get("companyName"));
        out.add("companyLogoColor", c.get("companyLogoColor"));
        for (String field : fields) {
            if (c.has(field)) {
                out.add(field, c.get(field));
            }
        }
        return out;
    }

    private static JsonObject count(int module, String name, int quantity) {
        JsonObject out = new JsonObject();
        out.addProperty("assetModule", module);
        out.addProperty("assetModuleName", name);
        out.addProperty("quantity", String.valueOf(quantity));
        return out;
    }


    /** How many items of this data list (dynamics, risks) the company has. */
    private int of(String list, JsonObject c) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray(list)) {
            n += id(c).equals(e.getAsJsonObject().get("companyId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /**
     * A company's report panel: its scores (data file), the risk score 20 less for each of its risks, the total their
     * mean; 查看更多 opens the report tab's page for the company (reportConfig's moreUrl with only its companyId).
     */
    private JsonObject summary(JsonObject c) {
        JsonObject out = c.getAsJsonObject("scores").deepCopy();
        out.addProperty("riskScore", String.valueOf(Math.max(0, 100 - 20 * of("risks", c))));
        int total = 0;
        for (String score : List.of("busInfoScore", "iprScore", "brandScore", "digitScore", "riskScore")) {
            total += out.get(score).getAsInt();
        }
        out.addProperty("totalScore", String.valueOf(Math.round(total / 5f)));
        out.addProperty("linkMoreUrl", data.getAsJsonObject("report").get("moreUrl").getAsString().replaceFirst("\\?.*", "") + "?companyId=" + id(c));
        return out;
    }

    /**
     * The company search's rule: the keyword in the name, legal person or tax id, the asked industry, province, city and
     * district (in the address), and each choice of 更多筛选 (queryFilterList, a filterType and its filterValue): 1 the
     * status; 2 the registered capital in 万; 3 the years since founding, or the founding day in seconds where the range
     * is of dates; 4 the number of risks. A range "lo-hi" holds both ends (hi -1: no upper end); a lone value itself.
     */
    private boolean found(JsonObject c, Call call) {
        return Store.matches(c, call.str("keyword"), "companyName", "juridicalPerson", "taxId")
                && Store.same(c, call, "industryCode") && Store.same(c, call, "provinceName") && Store.same(c, call, "cityName")
                && Store.matches(c, call.str("areaName"), "companyAddress") && chosen(c, call);
    }

    private boolean chosen(JsonObject c, Call call) {
        JsonElement filters = call.params().get("queryFilterList");
        for (JsonElement f : filters != null && filters.isJsonArray() ? filters.getAsJsonArray() : new JsonArray()) {
            String type = ChatArea.str(f.getAsJsonObject(), "filterType");
            String value = ChatArea.str(f.getAsJsonObject(), "filterValue");
            if ("1".equals(type)) {
                if (!value.equals(c.get("companyStatus").getAsString())) {
                    return false;
                }
                continue;
            }
            String[] range = value.split("(?<=\\d)-", 2);
            double lo = Double.parseDouble(range[0]), hi = Double.parseDouble(range[range.length - 1]), v;
            switch (type) {
                case "2": v = Double.parseDouble(c.get("registeredCapital").getAsString().replaceAll("[^0-9.]", "")); break;
                case "3": java.time.LocalDate founded = java.time.LocalDate.parse(c.get("establishmentTime").getAsString());
                    v = lo > 1000 ? founded.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
                        : java.time.temporal.ChronoUnit.DAYS.between(founded, java.time.LocalDate.now()) / 365.25; break;
                case "4": v = of("risks", c); break;
                default: continue;
            }
            if (v < lo || hi != -1 && v > hi) {
                return false;
            }
        }
        return true;
    }

    /** A dynamic (data file) as the list shows it: one the user read or ignored is read; one ignored is ignored and, if not handled, ignored (handle 2). */
    private JsonObject dynamic(JsonObject d) {
        boolean ignoredOne = ignored.contains(d.get("id").getAsString());
        if (!ignoredOne && !read.contains(d.get("id").getAsString())) {
            return d;
        }
        JsonObject out = d.deepCopy();
        out.addProperty("read", 1);
        if (ignoredOne) {
            out.addProperty("ignore", 1);
            if (d.get("handle").getAsInt() == 0) {
                out.addProperty("handle", 2);
            }
        }
        return out;
    }

    /** The user's binding to the company (followed or claimed); refused when the user doesn't follow it. */
    private JsonObject followed(Call call, JsonObject c) {
        JsonObject b = binding(call, c);
        if (b == null) {
            throw new Refusal(1004, "未关注该企业");
        }
        return b;
    }

    /** The id of the company's dynamic (data file) that a request names by unionId and itemType. */
    private String dynamic(JsonObject c, JsonObject named) {
        for (JsonElement e : data.getAsJsonArray("dynamics")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("companyId").getAsString().equals(id(c)) && d.get("unionId").getAsString().equals(ChatArea.str(named, "unionId"))
                    && d.get("itemTypeValue").getAsString().equals(ChatArea.str(named, "itemType"))) {
                return d.get("id").getAsString();
            }
        }
        throw new Refusal(1004, "数据不存在");
    }

    /** The company's risks (data file) that the user has not ignored. */
    private JsonArray risks(JsonObject c) {
        return risks(c, false);
    }

    /** The company's risks (data file) that the user has ignored, or those he has not. */
    private JsonArray risks(JsonObject c, boolean ignoredOnes) {
        JsonArray list = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("risks")) {
            if (r.getAsJsonObject().get("companyId").getAsString().equals(id(c)) && ignored.contains(r.getAsJsonObject().get("id").getAsString()) == ignoredOnes) {
                list.add(r);
            }
        }
        return list;
    }

    private JsonArray statistics(Call call, JsonObject c) {
        JsonArray out = new JsonArray();
        int pending = toReview(call, c).size();
        JsonObject todo = new JsonObject();
        todo.addProperty("type", 1);
        todo.addProperty("typeName", "待处理申请");
        todo.addProperty("quantity", pending);
        todo.addProperty("quantityDesc", String.valueOf(pending));
        todo.addProperty("assetModule", 1);
        todo.addProperty("assetModuleName", "待办");
        todo.addProperty("hasNewData", pending == 0 ? 0 : 1);
        todo.addProperty("csort", 1);
        out.add(todo);
        JsonObject risk = new JsonObject();
        risk.addProperty("type", 1); // the risk page's tab of the same name (dynamicCategories), counting its open risks
        long open = risks(c).asList().stream().filter(r -> r.getAsJsonObject().get("assetModule").getAsInt() == 1).count();
        risk.addProperty("typeName", "经营风险");
        risk.addProperty("quantity", open);
        risk.addProperty("quantityDesc", String.valueOf(open));
        risk.addProperty("assetModule", 2);
        risk.addProperty("assetModuleName", "风险");
        risk.addProperty("hasNewData", 0);
        risk.addProperty("csort", 2);
        out.add(risk);
        return out;
    }

    /** A page's tabs: the to-dos (statisticsType 1, the to-do page), the risks by asset module (3, the risk page); else both counts. */
    private JsonArray statistics(Call call, JsonObject c, int type) {
        JsonArray both = statistics(call, c);
        if (type != 1 && type != 3) {
            return both;
        }
        JsonArray out = new JsonArray();
        if (type == 1) {
            out.add(both.get(0));
            return out;
        }
        JsonArray risks = risks(c);
        for (JsonElement module : data.getAsJsonArray("dynamicCategories")) {
            JsonObject risk = both.get(1).getAsJsonObject().deepCopy();
            JsonElement m = module.getAsJsonObject().get("assetModule");
            int n = 0;
            for (JsonElement r : risks) {
                n += r.getAsJsonObject().get("assetModule").getAsInt() == m.getAsInt() ? 1 : 0;
            }
            risk.add("type", m);
            risk.add("typeName", module.getAsJsonObject().get("name"));
            risk.addProperty("quantity", n);
            risk.addProperty("quantityDesc", String.valueOf(n));
            risk.add("assetModule", m);
            out.add(risk);
        }
        return out;
    }

    private static JsonObject member(JsonObject m) {
        JsonObject out = new JsonObject();
        out.add("memberId", m.get("memberId"));
        out.add("userId", m.get("userId"));
        out.add("memberName", m.get("memberName"));
        out.add("memberMobile", m.get("memberMobile"));
        out.add("memberStatus", m.get("memberStatus"));
        out.add("isAdministrator", m.get("isAdministrator"));
        return out;
    }

    private JsonArray words(Map<String, List<String>> lists, Call call) {
        JsonArray out = new JsonArray();
        for (String word : lists.getOrDefault(userId(call), List.of())) {
            JsonObject w = new JsonObject();
            w.addProperty("keyword", word);
            out.add(w);
        }
        return out;
    }

    private static boolean remember(Map<String, List<String>> lists, Call call, String value) {
        List<String> list = lists.computeIfAbsent(userId(call), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        list.remove(value);
        list.add(0, value);
        return true;
    }
}
