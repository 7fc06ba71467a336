package com.alvatia.bundle_invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.alvatia.af.Walk;
import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;
import com.alvatia.bundle_invoice.activity.MailSiteEditActivity;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invoice jobs on the server stand-in: my invoices, applying for one (and the form's check), its detail, mailing addresses. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anInvoiceAppliedForIsListedAndShownInDetail() {
        // the second tab lists the orders not yet invoiced
        Walk walk = Walk.start().signIn("20001").bundle("my_invoice_list").tap("未申请").tap("企业VI全套设计");
        walk.tap("activity_invoice_info_detail_sure_btn").tap("invoice_edit_next");
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        // a 增值税专用发票 (the type picker's first) asks for the company's address and bank, and is mailed: of two new
        // addresses (the empty list opens the form first), the one tapped is the one sent
        walk.tap("青木设计工作室").wheel(0, 1).tap("确定").type("invoice_edit_uphead", "重庆青木科技有限公司").type("invoice_edit_id", "91500000MA5U3XYZ1K")
                .tap("invoice_edit_city").tap("确定").type("invoice_edit_detail_area", "金开大道88号").type("invoice_edit_phone_number", "02388886666")
                .type("invoice_edit_bank_type", "招商银行").type("invoice_edit_bank_id", "6225880000001234").tap("invoice_edit_next");
        addAddress(addAddress(walk, "建新北路18号", "青木", "13800000001"), "天府五街200号", "青木", "13800000001").tap("建新北路18号").tap("invoice_mail_commit");
        assertEquals("提交发票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.top() instanceof InvoiceInfoDetailActivity);
        String detail = walk.text();
        assertTrue(detail, detail.contains("审核中") && detail.contains("重庆青木科技有限公司") && detail.contains("招商银行")
                && detail.contains("建新北路18号") && !detail.contains("天府五街"));
        // the first tab lists it as applied for
        String applied = walk.bundle("my_invoice_list").text();
        assertTrue(applied, applied.contains("企业VI全套设计") && applied.contains("审核中"));
    }

    @Test
    public void theInvoiceRoutesApplyForAnOrdersInvoiceAndThenChangeIt() {
        Walk walk = Walk.start().signIn("20002").open("zbj://me/receipt/apply/task/91003")
                .type("invoice_edit_uphead", "重庆李氏设计工作室").type("invoice_edit_id", "91500000MA5U3ABC2D").tap("invoice_edit_next");
        assertEquals("申请发票成功", ShadowToast.getTextOfLatestToast());
        String detail = walk.open("zbj://me/receipt/edit/task/91003").type("invoice_edit_uphead", "重庆李氏设计有限公司").tap("invoice_edit_next").text();
        assertEquals("修改发票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.top() instanceof InvoiceInfoDetailActivity);
        assertTrue(detail, detail.contains("重庆李氏设计有限公司") && detail.contains("商标注册代理") && detail.contains("审核中"));
    }

    @Test
    public void aReturnedInvoiceIsPostedAgainToANewMailingAddress() {
        // the address list is empty, so the new-address form opens; its first check is the picked region
        Walk walk = Walk.start().signIn("20002").bundle("my_invoice_list").tap("800.00").tap("activity_invoice_info_detail_sure_btn")
                .tap("dialog_abandon_invoice_sure_btn").tap("invoice_mail_commit");
        assertEquals("请输入完整的地址", ShadowToast.getTextOfLatestToast());
        walk.tap("invoice_edit_city").tap("确定").type("invoice_site_address", "人民路88号").type("invoice_site_person", "李设计")
                .type("invoice_site_tel", "13800000002").tap("invoice_mail_commit");
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.text(), walk.text().contains("重庆重庆渝北人民路88号"));
        String detail = walk.tap("invoice_mail_commit").back().text();
        // posted, the detail offers no button any more
        assertTrue(detail, detail.contains("已邮寄") && detail.contains("人民路88号") && !detail.contains("天府大道") && !detail.contains("重新邮寄"));
    }

    @Test
    public void theFormsBackAsksOnAPanelOfItsOwnWhoseCancelStaysAndWhoseOkLeaves() {
        Walk walk = Walk.start().signIn("20003").open("zbj://me/receipt/apply/task/91001").type("invoice_edit_uphead", "成都赵氏装修").back();
        assertTrue(walk.text(), walk.text().contains("你填写的发票内容未提交，返回将丢失。是否继续返回？"));
        assertTrue(Walk.opaque((android.view.View) ShadowDialog.getLatestDialog().findViewById(com.telnoren.framework.R.id.dialog_label).getParent()));
        assertTrue(walk.tap("取消").top() instanceof InvoiceEditActivity);
        assertTrue(walk.text(), walk.text().contains("成都赵氏装修") && !walk.text().contains("是否继续返回"));
        assertFalse(walk.back().tap("确定").top() instanceof InvoiceEditActivity);
    }

    @Test
    public void aMailingAddressIsChangedAndThenDeleted() {
        // opened as the invoice detail opens it; a change with no new region pick keeps the address's own
        Bundle extras = new Bundle();
        extras.putInt("come_in_type", 1);
        Walk walk = Walk.start().signIn("20003").bundle("mail_site_select", extras);
        // the row's edit control sits beside its name, phone and address, and opens the form with them
        android.view.View row = walk.top().findViewById(R.id.layout_item_site), edit = walk.top().findViewById(R.id.select_deal);
        assertTrue(edit.getLeft() >= row.getRight() && edit.getTop() < row.getBottom() && edit.getBottom() > row.getTop());
        String form = walk.tap("select_deal").text();
        assertTrue(form, form.contains("武侯大道1号") && form.contains("赵师傅") && form.contains("13800000003"));
        walk.type("invoice_site_address", "武侯大道8号").tap("invoice_mail_commit");
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.text(), walk.text().contains("四川成都武侯武侯大道8号"));
        // deleting the only address leaves the list empty, which opens the new-address form
        shadowOf(walk.tap("select_deal").top()).clickMenuItem(R.id.menu_mail_site_edit_delete);
        assertTrue(walk.text(), walk.text().contains("确认删除此邮寄地址？") && walk.text().contains("取消"));
        walk.tap("确定");
        assertTrue(walk.top() instanceof MailSiteEditActivity);
        // three new addresses (the next two through the bar's ⋮ 新增地址): the bar stays at the top, the list under it
        for (String street : new String[] {"人民南路1号", "天府大道2号", "锦江大道3号"}) {
            addAddress(walk, street, "赵师傅", "13800000003");
        }
        String list = walk.text();
        assertTrue(list, !list.contains("武侯大道") && list.contains("人民南路1号") && list.contains("天府大道2号") && list.contains("锦江大道3号"));
        android.view.View bar = walk.top().findViewById(R.id.tool_bar);
        assertTrue(bar.getTop() + " " + bar.getBottom(), bar.getTop() == 0 && walk.top().findViewById(R.id.invoice_mail_recyclerview).getTop() >= bar.getBottom());
    }

    /** A new address through the list's ⋮ 新增地址, or the form an empty list opens; the region is the picker's first. */
    private static Walk addAddress(Walk walk, String street, String person, String tel) {
        if (!(walk.top() instanceof MailSiteEditActivity)) {
            shadowOf(walk.top()).clickMenuItem(R.id.menu_mail_site_select_add);
            walk.waitFor(500);
        }
        return walk.tap("invoice_edit_city").tap("确定").type("invoice_site_address", street).type("invoice_site_person", person)
                .type("invoice_site_tel", tel).tap("invoice_mail_commit");
    }
}
