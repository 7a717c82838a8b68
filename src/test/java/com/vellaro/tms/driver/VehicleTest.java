/*
 * Drives the driver app's vehicle and certification screens under Robolectric and checks two
 * things: what each screen shows, and the JSON rows its requests leave behind, read through rows,
 * row and vehicle. A typical test signs in as one of two accounts and launches a screen. It clicks
 * through that screen, catches the next started Intent with nextStarted or waitForStart, and
 * launches that Intent's activity. Between steps it polls with waitFor until the asynchronous
 * answers have arrived. upload plays a document photo: it taps a slot, answers the camera request
 * with a PNG whose text lines are read back as recognition fields, and waits for the stored upload
 * and the slot's spinner. later() is called before most clicks that start another screen.
 */
package com.vellaro.tms.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.modules.MainActivity;
import com.vellaro.tms.driver.modules.mine.view.CarAuthActivity;
import com.vellaro.tms.driver.modules.mine.view.CarDetailsActivity;
import com.vellaro.tms.driver.modules.mine.view.MyVehicleListActivity;
import com.vellaro.tms.driver.modules.mine.view.OwnerInfoActivity;
import com.vellaro.tms.driver.modules.mine.view.QualificationCertificateActivity;
import com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep1Activity;
import com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep2Activity;
import com.vellaro.tms.driver.modules.mine.view.RealNameAuthStep3Activity;
import com.vellaro.tms.driver.modules.mine.view.TransportCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;

/** Vehicles and certification: vehicle list, adding a vehicle, the certification steps, certificates. */
public class VehicleTest extends AppTestBase {

    /**
     * Account whose driver owns VEH0001 (plate 京A12345, the default at first) and VEH0002 (plate
     * 京B67890), signed in with driver123 throughout.
     */
    static final String CERTIFIED = "13800000001";
    /**
     * Account signed in with truck456 whose driver is row 1 of drivers and has driverCode DRV0002;
     * it starts uncertified, so the main screen shows the certification banner.
     */
    static final String UNCERTIFIED = "13900000002";

    /**
     * Grants the permissions on the shadow application before every test, so permission checks on
     * the photo path pass without a system prompt and upload finds a camera request after tapping
     * a slot.
     */
    @Before
    public void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Covers listing, moving the default vehicle and opening a vehicle's details, with the default
     * checked both in the store and after a reload.
     */
    @Test
    public void vehicleListShowsVehiclesAndNewDefaultSticks() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MainActivity main = launch(MainActivity.class, null);
        // The first dialog the main screen shows after sign-in is waited for and dismissed before
        // switching to the mine tab, so it cannot hide later dialogs.
        waitFor("driver checks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.i_mine);
        // A one-element array lets the lambda below hand back the captured Intent, because a
        // lambda can only read effectively final locals.
        Intent[] opened = new Intent[1];
        waitFor("my vehicles", () -> {
            // Each poll clicks the my-vehicle entry again until an activity start has been
            // recorded, so a click made before the tab is ready is simply retried.
            later();
            main.findViewById(R.id.my_vehicle).performClick();
            return (opened[0] = nextStarted()) != null;
        });
        assertOpens(MyVehicleListActivity.class, opened[0]);
        // Built through a controller instead of launch so the same instance can be paused and
        // resumed further down.
        ActivityController<MyVehicleListActivity> controller = Robolectric.buildActivity(MyVehicleListActivity.class, opened[0]).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_my_vehicle);
        // At first the store order is kept: VEH0001's plate then VEH0002's, joined by a comma as
        // plates builds it.
        waitFor("both vehicles", () -> plates(list).equals("京A12345,京B67890"));
        assertEquals("已认证", text(row(list, 0), R.id.stv_item_my_vehicle_vehicle_status));
        assertEquals("审核中", text(row(list, 1), R.id.stv_item_my_vehicle_vehicle_status));

        // The second row's set-as-common button opens a confirmation; its positive button sends
        // the change.
        row(list, 1).findViewById(R.id.stv_item_my_vehicle_common).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The new default moves to the top, so the joined plates turn from 京A12345,京B67890 into
        // 京B67890,京A12345.
        waitFor("new default first", () -> plates(list).equals("京B67890,京A12345"));
        // Exactly the two flags swap in the store: VEH0002 gets isDefault 1 and VEH0001 drops to
        // 0.
        assertEquals(1, vehicle("VEH0002").get("isDefault").getAsInt());
        assertEquals(0, vehicle("VEH0001").get("isDefault").getAsInt());
        // Pause then resume sends the screen through onResume; the wait requires both the order
        // and the first row's common-vehicle mark to still hold after that.
        controller.pause().resume();
        waitFor("default kept after reload", () -> plates(list).equals("京B67890,京A12345")
                && row(list, 0).findViewById(R.id.iv_item_my_vehicle_common).getVisibility() == View.VISIBLE);

        later();
        // After the swap row 1 is VEH0001, so the details screen opened here must show 京A12345.
        row(list, 1).performClick();
        Intent details = nextStarted();
        assertOpens(CarDetailsActivity.class, details);
        CarDetailsActivity detail = launch(CarDetailsActivity.class, details);
        waitFor("vehicle details", () -> "京A12345".equals(text(detail, R.id.tv_car_details_vehicle_no)));
        assertEquals("已认证", text(detail, R.id.tv_car_details_transport_card_status));
        later();
        // The vehicle info section reopens step 2 for editing this vehicle.
        detail.findViewById(R.id.ll_car_details_car_info).performClick();
        Intent edit = waitForStart();
        assertOpens(RealNameAuthStep2Activity.class, edit);
        // The vehicleCode extra names the vehicle being edited, and showType must be 1; the 0
        // passed to getIntExtra is only the fallback when the extra is missing.
        assertEquals("VEH0001", edit.getStringExtra("vehicleCode"));
        assertEquals(1, edit.getIntExtra("showType", 0));
    }

    /**
     * Two refusals are checked before a successful delete: a local refusal while the vehicle is
     * the default, then a refusal in the delete request's answer.
     */
    @Test
    public void deletingRefusesTheDefaultAndAVehicleWithRunningWaybills() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // VEH0001 is still the default here, so the right-hand action is refused with a toast
        // before any confirmation is shown.
        CarDetailsActivity running = details("VEH0001", "京A12345");
        clickRightText(running);
        assertEquals("当前车辆为常用车辆，无法删除", ShadowToast.getTextOfLatestToast());

        // Clearing isDefault on every vehicle row gets past the local default check, so any later
        // refusal for VEH0001 has to come from the delete request's answer.
        rows("vehicles").forEach(v -> v.addProperty("isDefault", 0));
        running = details("VEH0001", "京A12345");
        clickRightText(running);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // Right after the confirmation the latest dialog is the loading one; once it hides, the
        // answer has been handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the stand-in's answer", () -> !loading.isShowing());
        // The screen shows no message for a refused delete (as its code says) and stays.
        assertTrue(!running.isFinishing());

        // VEH0002 is neither the default nor refused, so confirming deletes it and the screen
        // finishes.
        CarDetailsActivity idle = details("VEH0002", "京B67890");
        clickRightText(idle);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("deleted", idle::isFinishing);
        // Only the deleted row leaves the store; VEH0001 is untouched.
        assertNull(vehicle("VEH0002"));
        assertNotNull(vehicle("VEH0001"));
    }

    /**
     * Adds a third vehicle from the list and checks the issue-date rule, the plate keyboard, the
     * energy-code mapping, the statuses the new row gets and the list reload.
     */
    @Test
    public void addedVehicleWithItsLicenceIsListedAndAFutureIssueDateIsRefused() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // Kept in a controller so the list can be paused and resumed at the end, after step 2 has
        // added the vehicle.
        ActivityController<MyVehicleListActivity> listController = Robolectric.buildActivity(MyVehicleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVehicleListActivity.class)).setup();
        MyVehicleListActivity list = listController.get();
        later();
        list.findViewById(R.id.stv_my_vehicle_add_vehicle).performClick();
        Intent add = waitForStart();
        // The add button marks the step 2 Intent with isAddVehicle, which separates adding from
        // editing an existing vehicle.
        assertTrue(add.getBooleanExtra("isAddVehicle", false));
        RealNameAuthStep2Activity step2 = launch(RealNameAuthStep2Activity.class, add);

        // Neither licence side carries a vehicleNo field, so the plate field stays empty and is
        // typed on the plate keyboard below.
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_front), "typeCodeSc=重型半挂牵引车", "brand=解放牌");
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_back), "grossWeight=18000kg", "allowWeight=32000kg",
                "energyType=柴油");
        step2.findViewById(R.id.tv_real_name_vehicle_license_vehicle_no).performClick();
        Dialog keyboard = ShadowDialog.getLatestDialog();
        // An eight-character EV plate, EV turned off again: deleting takes the seventh character.
        keyboard.findViewById(R.id.cb_dialog_license_plate_num_ev).performClick();
        for (String key : new String[] {"冀", "C", "1", "2", "3", "4", "9", "8"}) {
            // Each key is found by its label in the keyboard's rows and clicked, in the order the
            // array lists them.
            press(keyboard.findViewById(R.id.kbv_dialog_license_plate_num), key);
        }
        keyboard.findViewById(R.id.cb_dialog_license_plate_num_ev).performClick();
        for (String key : new String[] {"删除", "5"}) {
            press(keyboard.findViewById(R.id.kbv_dialog_license_plate_num), key);
        }
        // Confirming writes the keyboard's plate into the form's plate field, checked on the next
        // line.
        keyboard.findViewById(R.id.tv_dialog_license_plate_num_confirm).performClick();
        assertEquals("冀C12345", text(step2, R.id.tv_real_name_vehicle_license_vehicle_no));
        // The first day of the current month one year ahead is an issue date in the future, which
        // the form must refuse.
        String future = LocalDate.now().plusYears(1).withDayOfMonth(1).toString();
        upload(step2, step2.findViewById(R.id.iv_transport_card), "transportCardNo=130100054321", "openingDate=" + future);

        later();
        // Submit is refused by the issue-date check with a toast, and no row is written: the store
        // still holds only the two vehicles it started with.
        step2.findViewById(R.id.stv_real_name_auth_next).performClick();
        assertEquals("发证日期必须小于等于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows("vehicles").size());

        step2.findViewById(R.id.ll_road_transport_certificate_start_date).performClick();
        pickYear(LocalDate.now().getYear() - 2);
        later();
        step2.findViewById(R.id.stv_real_name_auth_next).performClick();
        waitFor("vehicle added", step2::isFinishing);
        // The new vehicle is appended after the two existing rows, so it sits at index 2.
        JsonObject added = rows("vehicles").get(2);
        assertEquals("冀C12345", added.get("vehicleNo").getAsString());
        // The energyType 柴油 read from the licence back is stored as energy code B.
        assertEquals("B", added.get("energyCodeSc").getAsString());
        assertEquals(LocalDate.now().minusYears(2).withDayOfMonth(1).toString(), added.get("transportCardBeginDate").getAsString());
        // The uploaded licence and transport card are both stored with status 25, while the
        // transport licence, never uploaded in this test, has 10.
        assertEquals(25, added.get("licenseStatus").getAsInt());
        assertEquals(25, added.get("transportCardStatus").getAsInt());
        assertEquals(10, added.get("transportLicenseStatus").getAsInt());

        // Pause and resume reload the list, which now shows the new plate after the two existing
        // ones.
        listController.pause().resume();
        RecyclerView rows = list.findViewById(R.id.rv_my_vehicle);
        waitFor("new vehicle listed", () -> plates(rows).equals("京A12345,京B67890,冀C12345"));
    }

    /**
     * Covers the main screen's prompt about the default vehicle's missing documents, through
     * CarAuthActivity, to the saved licence and card data.
     */
    @Test
    public void theMainScreensTransportCardPromptOpensVehicleAuthWhichSavesLicenceAndCard() throws Exception {
        signedIn(CERTIFIED, "driver123");
        // The default vehicle's licence and transport card were never submitted; a new sign-in prompts again.
        vehicle("VEH0001").addProperty("licenseStatus", 10);
        vehicle("VEH0001").addProperty("transportCardStatus", 10);
        // Comments.isTipTransport is static and survives from earlier tests in the same process,
        // so it is cleared before MainActivity is launched.
        com.vellaro.tms.driver.app.consts.Comments.isTipTransport = false;
        launch(MainActivity.class, null);
        Dialog[] prompt = new Dialog[1];
        // Several dialogs can be on screen; the prompt is the showing one whose txt_msg mentions
        // the default vehicle's plate. The array carries it out of the lambda.
        waitFor("transport card prompt", () -> (prompt[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.txt_msg) != null && ((TextView) d.findViewById(R.id.txt_msg)).getText().toString().contains("京A12345"))
                .findFirst().orElse(null)) != null);
        later();
        // The prompt's positive button opens vehicle authentication for that vehicle.
        prompt[0].findViewById(R.id.btn_pos).performClick();
        Intent opened = waitForStart();
        assertOpens(CarAuthActivity.class, opened);
        CarAuthActivity auth = launch(CarAuthActivity.class, opened);
        waitFor("vehicle loaded", () -> "京A12345".equals(text(auth, R.id.tv_real_name_vehicle_license_vehicle_no)));

        upload(auth, auth.findViewById(R.id.iv_real_name_vehicle_license_front), "vehicleNo=京A12345", "typeCodeSc=重型半挂牵引车");
        upload(auth, auth.findViewById(R.id.iv_real_name_vehicle_license_back), "grossWeight=18000kg", "energyType=天然气");
        // A fixed past opening date keeps the issue-date check from refusing the submit.
        upload(auth, auth.findViewById(R.id.iv_transport_card), "transportCardNo=110100054321", "openingDate=2024-03-01");
        later();
        auth.findViewById(R.id.stv_car_auth_submit).performClick();
        // The review notice is the newest showing dialog that has a negative button; comparing it
        // with prompt[0] stops the earlier prompt from satisfying the wait.
        waitFor("manual review notice", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg) != null && ShadowDialog.getLatestDialog() != prompt[0]);
        // In this flow the notice's negative button is the one that goes on to save, after which
        // the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        waitFor("saved", auth::isFinishing);
        JsonObject saved = vehicle("VEH0001");
        assertEquals(25, saved.get("licenseStatus").getAsInt());
        assertEquals("重型半挂牵引车", saved.get("typeCodeSc").getAsString());
        // The energyType 天然气 is stored as energy code E, just as 柴油 became B in the add-vehicle
        // test.
        assertEquals("E", saved.get("energyCodeSc").getAsString());
        assertEquals(25, saved.get("transportCardStatus").getAsInt());
        assertEquals("110100054321", saved.get("transportCardNo").getAsString());
        assertEquals("2024-03-01", saved.get("transportCardBeginDate").getAsString());
    }

    /**
     * Walks the uncertified driver through the three certification steps, from the main screen's
     * banner back to the main screen.
     */
    @Test
    public void certificationStepsSubmitTheDocumentsAndEndOnTheMainScreen() throws Exception {
        signedIn(UNCERTIFIED, "truck456");
        MainActivity main = launch(MainActivity.class, null);
        // After the check dialog is dismissed, the banner has to be visible for the certification
        // entry to be clickable.
        waitFor("driver checks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(View.VISIBLE, main.findViewById(R.id.constrain_certification).getVisibility());
        later();
        main.findViewById(R.id.constrain_certification).findViewById(R.id.super_text_view).performClick();
        Intent first = waitForStart();
        // The banner opens step 1 with isShowStep set to true.
        assertTrue(first.getBooleanExtra("isShowStep", false));
        RealNameAuthStep1Activity step1 = launch(RealNameAuthStep1Activity.class, first);
        // The next button becomes visible once the driver record has loaded; uploads start only
        // after that.
        waitFor("driver loaded", () -> step1.findViewById(R.id.stv_real_name_auth_next).getVisibility() == View.VISIBLE);
        // Each side of the ID card and driving licence is uploaded with the fields its recognition
        // should return; ID_NO serves as both the ID number and the licence number.
        upload(step1, step1.findViewById(R.id.iv_real_name_id_card_front), "driverName=李卫东", "idCardNo=" + ID_NO, "sex=男");
        upload(step1, step1.findViewById(R.id.iv_real_name_id_card_back), "startDate=2019-01-01", "endDate=2039-01-01");
        upload(step1, step1.findViewById(R.id.iv_real_name_license_front), "driverLicense=" + ID_NO, "driverType=A2",
                "name=李卫东", "licenseStartDate=2018-06-01", "licenseEndDate=2028-06-01");
        upload(step1, step1.findViewById(R.id.iv_real_name_license_back), "recordNo=130100112233");
        later();
        step1.findViewById(R.id.stv_real_name_auth_next).performClick();
        Intent second = waitForStart();
        assertOpens(RealNameAuthStep2Activity.class, second);
        // drivers row 1 belongs to this driver; step 1 stores both the ID data and the licence
        // data, each with status 25.
        JsonObject driver = rows("drivers").get(1);
        assertEquals(25, driver.get("idCardStatus").getAsInt());
        assertEquals(25, driver.get("driverCardStatus").getAsInt());
        assertEquals(ID_NO, driver.get("idCardNo").getAsString());
        assertEquals("A2", driver.get("driverType").getAsString());

        RealNameAuthStep2Activity step2 = launch(RealNameAuthStep2Activity.class, second);
        // Unlike the add test, the plate here comes from recognition of the licence front.
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_front), "vehicleNo=冀D54321", "typeCodeSc=重型自卸货车");
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_back), "grossWeight=25000kg", "energyType=天然气");
        later();
        step2.findViewById(R.id.stv_real_name_auth_next).performClick();
        // No transport card: the code asks, and "暂不认证" submits without it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        Intent third = waitForStart();
        assertOpens(RealNameAuthStep3Activity.class, third);
        // vehicles keeps only the rows with driverCode DRV0002. This driver's first vehicle
        // becomes the default, and the transport card, never uploaded, has status 10.
        JsonObject vehicle = vehicles("DRV0002").get(0);
        assertEquals("冀D54321", vehicle.get("vehicleNo").getAsString());
        assertEquals(1, vehicle.get("isDefault").getAsInt());
        assertEquals(25, vehicle.get("licenseStatus").getAsInt());
        assertEquals(10, vehicle.get("transportCardStatus").getAsInt());

        RealNameAuthStep3Activity step3 = launch(RealNameAuthStep3Activity.class, third);
        later();
        // Step 3's schedule button starts the main screen again.
        step3.findViewById(R.id.stv_real_name_auth_complete_check_schedule).performClick();
        Intent home = waitForStart();
        assertOpens(MainActivity.class, home);
        MainActivity after = launch(MainActivity.class, home);
        // Once the view pager is visible the main screen has applied the driver's state, and the
        // certification banner is expected gone.
        waitFor("overlay follows the stand-in", () -> after.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, after.findViewById(R.id.constrain_certification).getVisibility());
    }

    /**
     * clone must copy ocrResult as a separate object for both beans. Setting a result on the copy
     * leaves the original's null, and the two beans then compare unequal, so equals also takes
     * ocrResult into account.
     */
    @Test
    public void aCopiedProfileOrVehicleKeepsItsOwnRecognitionResults() throws Exception {
        DriverInfoBean driver = new DriverInfoBean();
        DriverInfoBean driverCopy = (DriverInfoBean) driver.clone();
        assertEquals(driver, driverCopy);
        driverCopy.ocrResult.setDriverIdCardFrontOcr(new UploadBean());
        assertNull(driver.ocrResult.getDriverIdCardFrontOcr());
        assertNotEquals(driver, driverCopy);
        MyVehicleInfoBean vehicle = new MyVehicleInfoBean();
        MyVehicleInfoBean vehicleCopy = (MyVehicleInfoBean) vehicle.clone();
        assertEquals(vehicle, vehicleCopy);
        vehicleCopy.ocrResult.setVehicleLicenseFrontOcr(new UploadBean());
        assertNull(vehicle.ocrResult.getVehicleLicenseFrontOcr());
        assertNotEquals(vehicle, vehicleCopy);
    }

    /**
     * Saves the qualification certificate as the uncertified driver, then the transport card and
     * owner info of VEH0002 as the certified driver, checking each save in the store.
     */
    @Test
    public void eachCertificateScreenSaves() throws Exception {
        signedIn(UNCERTIFIED, "truck456");
        QualificationCertificateActivity qualification = launch(QualificationCertificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualificationCertificateActivity.class));
        waitFor("driver loaded", () -> qualification.findViewById(R.id.stv_qualification_certificate_submit).getVisibility() == View.VISIBLE);
        // No field lines are passed, so the picture only fills the slot; the certificate number is
        // typed by hand.
        upload(qualification, qualification.findViewById(R.id.iv_qualification_certificate));
        ((TextView) qualification.findViewById(R.id.et_qualification_certificate)).setText("130102199003072818");
        // pickYear changes only the year of each picker's current date: one year back for the
        // start and five years ahead for the end.
        qualification.findViewById(R.id.ll_qualification_certificate_start_date).performClick();
        pickYear(LocalDate.now().getYear() - 1);
        qualification.findViewById(R.id.ll_qualification_certificate_end_date).performClick();
        pickYear(LocalDate.now().getYear() + 5);
        later();
        qualification.findViewById(R.id.stv_qualification_certificate_submit).performClick();
        waitFor("qualification saved", qualification::isFinishing);
        JsonObject driver = rows("drivers").get(1);
        assertEquals(25, driver.get("qualificationStatus").getAsInt());
        assertEquals("130102199003072818", driver.get("qualificationCertificate").getAsString());

        // Signing in again switches the rest of the test to the certified driver and that driver's
        // VEH0002.
        signedIn(CERTIFIED, "driver123");
        // A base Intent with the vehicle extras; each screen below copies it with new
        // Intent(forVehicle) before setting its own class.
        Intent forVehicle = new Intent().putExtra("vehicleCode", "VEH0002").putExtra("vehicleNo", "京B67890");
        TransportCardActivity card = launch(TransportCardActivity.class,
                new Intent(forVehicle).setClass(RuntimeEnvironment.getApplication(), TransportCardActivity.class).putExtra("from", 4));
        waitFor("vehicle loaded", () -> card.findViewById(R.id.stv_transport_card_submit).getVisibility() == View.VISIBLE);
        // The transport card's number and opening date come from recognition of the uploaded
        // picture.
        upload(card, card.findViewById(R.id.iv_transport_card), "transportCardNo=110100067890", "openingDate=2022-05-01");
        later();
        card.findViewById(R.id.stv_transport_card_submit).performClick();
        waitFor("transport card saved", card::isFinishing);
        assertEquals(25, vehicle("VEH0002").get("transportCardStatus").getAsInt());
        assertEquals("110100067890", vehicle("VEH0002").get("transportCardNo").getAsString());

        OwnerInfoActivity owner = launch(OwnerInfoActivity.class,
                new Intent(forVehicle).setClass(RuntimeEnvironment.getApplication(), OwnerInfoActivity.class));
        waitFor("vehicle loaded", () -> owner.findViewById(R.id.stv_owner_info_submit).getVisibility() == View.VISIBLE);
        // The owner card picture carries no fields, so the credit code is typed, while the
        // transport licence fields come from recognition.
        upload(owner, owner.findViewById(R.id.iv_owner_info_card));
        ((TextView) owner.findViewById(R.id.et_owner_info_credit_code)).setText(ID_NO);
        upload(owner, owner.findViewById(R.id.iv_owner_info_transport_license), "transportLicenseNo=110108000999",
                "vehicleOwnerName=王建国", "transportLicenseBeginDate=2022-01-01", "transportLicenseEndDate=2030-01-01");
        later();
        owner.findViewById(R.id.stv_owner_info_submit).performClick();
        waitFor("owner info saved", owner::isFinishing);
        // Saving owner info sets transportLicenseStatus to 25 and stores the typed credit code.
        assertEquals(25, vehicle("VEH0002").get("transportLicenseStatus").getAsInt());
        assertEquals(ID_NO, vehicle("VEH0002").get("ownerCreditCode").getAsString());
    }

    /**
     * In select mode the list serves as a chooser that hands the tapped vehicle back to the
     * caller.
     */
    @Test
    public void aCallerChoosesAVehicleFromTheList() throws Exception {
        signedIn(CERTIFIED, "driver123");
        MyVehicleListActivity chooser = launch(MyVehicleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVehicleListActivity.class).putExtra("isSelectCar", true));
        RecyclerView list = chooser.findViewById(R.id.rv_my_vehicle);
        waitFor("both vehicles", () -> plates(list).equals("京A12345,京B67890"));
        // The set-as-common button is hidden on the rows while choosing.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.stv_item_my_vehicle_common).getVisibility());
        // Tapping a row finishes at once with RESULT_OK, and the Intent's "data" extra carries the
        // row's CheckCardCodeBean, here VEH0002's.
        row(list, 1).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        com.vellaro.tms.driver.bean.CheckCardCodeBean chosen =
                (com.vellaro.tms.driver.bean.CheckCardCodeBean) shadowOf(chooser).getResultIntent().getSerializableExtra("data");
        assertEquals("VEH0002", chosen.getVehicleCode());
    }

    /**
     * Checks that step 2 refuses a submit with no pictures and a plate that another vehicle
     * already uses.
     */
    @Test
    public void addingRefusesMissingPicturesAndAPlateAlreadyListed() throws Exception {
        signedIn(CERTIFIED, "driver123");
        RealNameAuthStep2Activity step2 = launch(RealNameAuthStep2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameAuthStep2Activity.class).putExtra("isAddVehicle", true));
        later();
        // With nothing uploaded, the first missing item reported is the licence front, in a dialog
        // closed by its positive button.
        step2.findViewById(R.id.stv_real_name_auth_next).performClick();
        assertEquals("请上传行驶证正本", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // 京A12345 already belongs to VEH0001 in the store, so this add has to be refused.
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_front), "vehicleNo=京A12345", "typeCodeSc=重型半挂牵引车");
        upload(step2, step2.findViewById(R.id.iv_real_name_vehicle_license_back), "grossWeight=18000kg", "energyType=柴油");
        later();
        step2.findViewById(R.id.stv_real_name_auth_next).performClick();
        // Without a transport card the code asks first; "保存" submits.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The duplicate-plate refusal comes back as a toast; the screen stays open and the store
        // keeps its two vehicles.
        waitFor("refusal", () -> "车辆京A12345已添加，请勿重复添加".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!step2.isFinishing());
        assertEquals(2, rows("vehicles").size());
    }

    /**
     * The number and start date are entered by hand, and each upload carries no fields, so the
     * picture itself reads as empty on every try.
     */
    @Test
    public void aTransportCardThatReadsAsNothingPassesOnlyFromTheThirdTry() throws Exception {
        signedIn(CERTIFIED, "driver123");
        TransportCardActivity card = launch(TransportCardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TransportCardActivity.class).putExtra("vehicleCode", "VEH0002").putExtra("vehicleNo", "京B67890"));
        waitFor("vehicle loaded", () -> card.findViewById(R.id.stv_transport_card_submit).getVisibility() == View.VISIBLE);
        ((TextView) card.findViewById(R.id.et_transport_card)).setText("110100067890");
        card.findViewById(R.id.ll_road_transport_certificate_start_date).performClick();
        pickYear(LocalDate.now().getYear() - 1);
        // Tries 1 and 2 end in the unclear-picture dialog, dismissed before the next upload; after
        // the third upload the submit goes through and the screen finishes.
        for (int attempt = 1; attempt <= 3; attempt++) {
            upload(card, card.findViewById(R.id.iv_transport_card));
            later();
            card.findViewById(R.id.stv_transport_card_submit).performClick();
            if (attempt < 3) {
                assertEquals("请上传清晰道路运输证", dialogMessage());
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
            }
        }
        waitFor("saved", card::isFinishing);
        // The card of VEH0002 is then stored with status 25.
        assertEquals(25, vehicle("VEH0002").get("transportCardStatus").getAsInt());
    }

    // --- helpers

    private static final String ID_NO = "130102199003072818";

    /**
     * Vehicle rows of one driver in store order; a row without driverCode would make get return
     * null and getAsString throw.
     */
    private java.util.List<JsonObject> vehicles(String driverCode) {
        java.util.List<JsonObject> all = rows("vehicles");
        return all.stream().filter(v -> v.get("driverCode").getAsString().equals(driverCode)).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Opens the details screen for one vehicle and returns only once its plate is shown, so
     * callers act on loaded data.
     */
    private CarDetailsActivity details(String vehicleCode, String vehicleNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity.class)
                .putExtra("vehicleCode", vehicleCode).putExtra("vehicleNo", vehicleNo);
        CarDetailsActivity detail = launch(CarDetailsActivity.class, intent);
        waitFor("vehicle details", () -> vehicleNo.equals(text(detail, R.id.tv_car_details_vehicle_no)));
        return detail;
    }

    /**
     * The action bar's right-hand view is the delete action on the details screen; idle() then
     * runs the posted work so the toast or dialog exists when the caller looks.
     */
    private static void clickRightText(Activity screen) {
        com.vellaro.tms.lib_common.widget.layout.ActionBar bar = screen.findViewById(R.id.actionbar);
        bar.getRightView().performClick();
        idle();
    }

    /**
     * Finds a vehicle row by vehicleCode; it gives null once the vehicle has been deleted, as the
     * delete test expects.
     */
    private JsonObject vehicle(String code) {
        return row("vehicles", "vehicleCode", code);
    }

    /** The plates the list shows, in order. */
    private static String plates(RecyclerView list) {
        // An adapter that is not set yet reads as an empty string, so waitFor polls keep failing
        // instead of throwing.
        if (list.getAdapter() == null) {
            return "";
        }
        StringBuilder plates = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // A row not laid out yet appears as "?", for example 京A12345,?, which can never equal
            // an expected string of plates.
            plates.append(i == 0 ? "" : ",").append(row == null ? "?" : ((TextView) row.findViewById(R.id.tv_item_my_vehicle_vehicle_no)).getText());
        }
        return plates.toString();
    }

    /** Taps a key of the plate keyboard. */
    private static void press(ViewGroup keyboard, String key) {
        // Scans the keyboard row by row and clicks the first key whose label equals key; every
        // child of every row is cast to TextView.
        for (int r = 0; r < keyboard.getChildCount(); r++) {
            ViewGroup line = (ViewGroup) keyboard.getChildAt(r);
            for (int k = 0; k < line.getChildCount(); k++) {
                if (((TextView) line.getChildAt(k)).getText().toString().equals(key)) {
                    line.getChildAt(k).performClick();
                    return;
                }
            }
        }
        // An AssertionError names the missing key and fails the test at this point.
        throw new AssertionError("no key " + key);
    }

    /** Turns the open date picker's year wheel to the year and confirms. */
    private static void pickYear(int year) throws ReflectiveOperationException {
        // The latest dialog is expected to be the date picker, and the first NumberPicker in its
        // window is taken as the year wheel.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(picker.getWindow().getDecorView(), NumberPicker.class);
        // setValueInternal is private in NumberPicker; calling it with notify true fires the
        // value-change listener, which the public setValue does not.
        java.lang.reflect.Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        scroll.invoke(wheel, year, true);
        // The positive button confirms the picked date, and idle() lets the screen handle it
        // before returning.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Taps a picture slot, takes a photo with the upload dialog's camera button and hands the
     * camera screen's result (a PNG carrying the given "field=value" lines) back to the screen,
     * then waits for the upload.
     */
    private void upload(Activity screen, View slot, String... fields) throws IOException {
        // The files store is counted first, so the wait after the camera result can tell that one
        // more upload has been recorded.
        int before = this.<java.util.Map<?, ?>>store("files").size();
        later();
        slot.performClick();
        idle();
        // The upload dialog's take-picture entry has to lead to an activity started for result
        // whose class name ends in CameraActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auth_upload_dialog_take_picker).performClick();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        waitFor("camera", () -> (camera[0] = shadow.getNextStartedActivityForResult()) != null);
        assertTrue(camera[0].intent.getComponent().getClassName().endsWith("CameraActivity"));
        // The camera screen is done with: it is not one of the screens the test waits for.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        // Answers that request with RESULT_OK and a path extra that points at the PNG picture
        // built from the field lines.
        shadow.receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent().putExtra("path", picture(fields).getPath()));
        waitFor("upload", () -> this.<java.util.Map<?, ?>>store("files").size() > before);
        // The slot's spinner ("<slot>_loading") shows until the app has the stand-in's answer.
        android.content.res.Resources res = slot.getResources();
        // The spinner id comes from the slot's resource entry name: iv_transport_card turns into
        // iv_transport_card_loading, looked up in the slot's own package.
        View spinner = screen.findViewById(res.getIdentifier(res.getResourceEntryName(slot.getId()) + "_loading", "id",
                res.getResourcePackageName(slot.getId())));
        waitFor("upload answered", () -> spinner.getVisibility() != View.VISIBLE);
    }
}
