/*
 * Inflates or wraps the activity_displace layout and keeps typed references to its twenty-two
 * child views under a ScrollView root. Both inflate overloads end in bind. bind looks up each
 * child by id, and the private constructor runs only after every lookup has succeeded, so no
 * public field of a returned instance is null. The first child id not found under the root makes
 * bind throw a NullPointerException naming that id, rather than return a partial binding. All
 * fields are final, so a binding stays tied to one view tree.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityDisplaceBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns. bind casts the view it
   * receives to ScrollView, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cInsurance;

  @NonNull
  public final TextView carMortgage;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editDeadline;

  @NonNull
  public final EditText editFullAddress;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editWorkPlace;

  /**
   * haveCar0, haveCar1, haveHouse0 and haveHouse1 map to the ids haveCar_0, haveCar_1, haveHouse_0
   * and haveHouse_1: the underscore is dropped from the field name.
   */
  @NonNull
  public final TextView haveCar0;

  @NonNull
  public final TextView haveCar1;

  @NonNull
  public final TextView haveHouse0;

  @NonNull
  public final TextView haveHouse1;

  @NonNull
  public final TextView houseFund;

  @NonNull
  public final TextView houseMortgage;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView payMethods1;

  @NonNull
  public final TextView payMethods2;

  @NonNull
  public final TextView provice;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView sesamePoint;

  @NonNull
  public final TextView uInsurance;

  /**
   * Stores the references only and does no checks. It relies on bind having confirmed that every
   * argument is non-null.
   */
  private ActivityDisplaceBinding(@NonNull ScrollView rootView, @NonNull TextView cInsurance,
      @NonNull TextView carMortgage, @NonNull EditText editAmount, @NonNull EditText editDeadline,
      @NonNull EditText editFullAddress, @NonNull EditText editId, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editWorkPlace, @NonNull TextView haveCar0,
      @NonNull TextView haveCar1, @NonNull TextView haveHouse0, @NonNull TextView haveHouse1,
      @NonNull TextView houseFund, @NonNull TextView houseMortgage, @NonNull TextView occupation,
      @NonNull TextView payMethods1, @NonNull TextView payMethods2, @NonNull TextView provice,
      @NonNull TextView salary, @NonNull TextView sesamePoint, @NonNull TextView uInsurance) {
    this.rootView = rootView;
    this.cInsurance = cInsurance;
    this.carMortgage = carMortgage;
    this.editAmount = editAmount;
    this.editDeadline = editDeadline;
    this.editFullAddress = editFullAddress;
    this.editId = editId;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editWorkPlace = editWorkPlace;
    this.haveCar0 = haveCar0;
    this.haveCar1 = haveCar1;
    this.haveHouse0 = haveHouse0;
    this.haveHouse1 = haveHouse1;
    this.houseFund = houseFund;
    this.houseMortgage = houseMortgage;
    this.occupation = occupation;
    this.payMethods1 = payMethods1;
    this.payMethods2 = payMethods2;
    this.provice = provice;
    this.salary = salary;
    this.sesamePoint = sesamePoint;
    this.uInsurance = uInsurance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent. A given parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_displace, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the new root the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block can only end by break, because its last statement returns. Each failed lookup
    // therefore jumps straight past the return to the throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if cInsurance and
      // carMortgage resolve but edit_amount does not, id ends as R.id.edit_amount and only that
      // name is reported.
      id = R.id.cInsurance;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type. A view with this id but another class fails with ClassCastException, not null.
      TextView cInsurance = rootView.findViewById(id);
      if (cInsurance == null) {
        break missingId;
      }

      id = R.id.carMortgage;
      TextView carMortgage = rootView.findViewById(id);
      if (carMortgage == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_deadline;
      EditText editDeadline = rootView.findViewById(id);
      if (editDeadline == null) {
        break missingId;
      }

      id = R.id.edit_fullAddress;
      EditText editFullAddress = rootView.findViewById(id);
      if (editFullAddress == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_workPlace;
      EditText editWorkPlace = rootView.findViewById(id);
      if (editWorkPlace == null) {
        break missingId;
      }

      id = R.id.haveCar_0;
      TextView haveCar0 = rootView.findViewById(id);
      if (haveCar0 == null) {
        break missingId;
      }

      id = R.id.haveCar_1;
      TextView haveCar1 = rootView.findViewById(id);
      if (haveCar1 == null) {
        break missingId;
      }

      id = R.id.haveHouse_0;
      TextView haveHouse0 = rootView.findViewById(id);
      if (haveHouse0 == null) {
        break missingId;
      }

      id = R.id.haveHouse_1;
      TextView haveHouse1 = rootView.findViewById(id);
      if (haveHouse1 == null) {
        break missingId;
      }

      id = R.id.houseFund;
      TextView houseFund = rootView.findViewById(id);
      if (houseFund == null) {
        break missingId;
      }

      id = R.id.houseMortgage;
      TextView houseMortgage = rootView.findViewById(id);
      if (houseMortgage == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.payMethods_1;
      TextView payMethods1 = rootView.findViewById(id);
      if (payMethods1 == null) {
        break missingId;
      }

      id = R.id.payMethods_2;
      TextView payMethods2 = rootView.findViewById(id);
      if (payMethods2 == null) {
        break missingId;
      }

      id = R.id.provice;
      TextView provice = rootView.findViewById(id);
      if (provice == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.sesamePoint;
      TextView sesamePoint = rootView.findViewById(id);
      if (sesamePoint == null) {
        break missingId;
      }

      id = R.id.uInsurance;
      TextView uInsurance = rootView.findViewById(id);
      if (uInsurance == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast still requires the root
      // itself to be a ScrollView.
      return new ActivityDisplaceBinding((ScrollView) rootView, cInsurance, carMortgage, editAmount,
          editDeadline, editFullAddress, editId, editName, editPhone, editWorkPlace, haveCar0,
          haveCar1, haveHouse0, haveHouse1, houseFund, houseMortgage, occupation, payMethods1,
          payMethods2, provice, salary, sesamePoint, uInsurance);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
