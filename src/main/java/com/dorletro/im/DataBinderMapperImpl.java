/*
 * Translates between layout resources, their root-view tags and generated binding classes for
 * twenty layouts of this module. A layout id is first narrowed through a sparse table to a small
 * internal number. That number selects a switch branch, which checks the root view's tag before
 * constructing the matching binding. Reverse lookups go from tag to layout id and from
 * binding-property id to property name, each backed by a static table built on first use. Layouts
 * not listed here yield null or zero, and collectDependencies supplies four further mappers from
 * other packages.
 */
package com.dorletro.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.databinding.ActivityGroupInfoDetailsBindingImpl;
import com.dorletro.im.databinding.ActivitySearchBindingImpl;
import com.dorletro.im.databinding.ActivitySearchGroupBindingImpl;
import com.dorletro.im.databinding.ActivitySubAddGroupMemberBindingImpl;
import com.dorletro.im.databinding.ActivityUserInfoBindingImpl;
import com.dorletro.im.databinding.ChatDetailsActivityBindingImpl;
import com.dorletro.im.databinding.ChatDetailsFragmentBindingImpl;
import com.dorletro.im.databinding.FragmentChatBindingImpl;
import com.dorletro.im.databinding.GroupChatDetailsActivityBindingImpl;
import com.dorletro.im.databinding.ItemAddFriendGroupBindingImpl;
import com.dorletro.im.databinding.ItemConversationBindingImpl;
import com.dorletro.im.databinding.ItemGroupChatMemberAddBindingImpl;
import com.dorletro.im.databinding.ItemGroupChatMemberInfoBindingImpl;
import com.dorletro.im.databinding.ItemGroupChatMemberSubBindingImpl;
import com.dorletro.im.databinding.ItemReceiverFileBindingImpl;
import com.dorletro.im.databinding.ItemReceiverImageBindingImpl;
import com.dorletro.im.databinding.ItemSearchFriendBindingImpl;
import com.dorletro.im.databinding.ItemSearchFriendGroupBindingImpl;
import com.dorletro.im.databinding.ItemSendFileBindingImpl;
import com.dorletro.im.databinding.ItemSendImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables that are filled in static initializers and only read
 * afterwards, so any instance answers every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 20 with no gaps, and none may be 0. SparseIntArray.get returns
   * 0 for an unknown key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYGROUPINFODETAILS = 1;

  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYSEARCHGROUP = 3;

  private static final int LAYOUT_ACTIVITYSUBADDGROUPMEMBER = 4;

  private static final int LAYOUT_ACTIVITYUSERINFO = 5;

  private static final int LAYOUT_CHATDETAILSACTIVITY = 6;

  private static final int LAYOUT_CHATDETAILSFRAGMENT = 7;

  private static final int LAYOUT_FRAGMENTCHAT = 8;

  private static final int LAYOUT_GROUPCHATDETAILSACTIVITY = 9;

  private static final int LAYOUT_ITEMADDFRIENDGROUP = 10;

  private static final int LAYOUT_ITEMCONVERSATION = 11;

  private static final int LAYOUT_ITEMGROUPCHATMEMBERADD = 12;

  private static final int LAYOUT_ITEMGROUPCHATMEMBERINFO = 13;

  private static final int LAYOUT_ITEMGROUPCHATMEMBERSUB = 14;

  private static final int LAYOUT_ITEMRECEIVERFILE = 15;

  private static final int LAYOUT_ITEMRECEIVERIMAGE = 16;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 17;

  private static final int LAYOUT_ITEMSEARCHFRIENDGROUP = 18;

  private static final int LAYOUT_ITEMSENDFILE = 19;

  private static final int LAYOUT_ITEMSENDIMAGE = 20;

  /**
   * Maps each R.layout id to its internal number; sized for exactly the twenty entries added
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a resource id with its constant; a layout left out here is never bound by
    // this mapper even though its switch branch exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info_details, LAYOUT_ACTIVITYGROUPINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_group, LAYOUT_ACTIVITYSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_add_group_member, LAYOUT_ACTIVITYSUBADDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_details_activity, LAYOUT_CHATDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_details_fragment, LAYOUT_CHATDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_details_activity, LAYOUT_GROUPCHATDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_friend_group, LAYOUT_ITEMADDFRIENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_member_add, LAYOUT_ITEMGROUPCHATMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_member_info, LAYOUT_ITEMGROUPCHATMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_member_sub, LAYOUT_ITEMGROUPCHATMEMBERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_file, LAYOUT_ITEMRECEIVERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_image, LAYOUT_ITEMRECEIVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend_group, LAYOUT_ITEMSEARCHFRIENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_file, LAYOUT_ITEMSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_image, LAYOUT_ITEMSENDIMAGE);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the id is not in the lookup
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_conversation maps to 11, the tag must then equal
    // layout/item_conversation_0, and an ItemConversationBindingImpl is returned. An id absent
    // from the table gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here for every listed layout, before any branch compares strings.
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover every value from 1 to 20 that the static block puts into the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPINFODETAILS: {
          if("layout/activity_group_info_details_0".equals(tag)) {
            return new ActivityGroupInfoDetailsBindingImpl(component, view);
          }
          // Each branch accepts only the one _0 tag string for its layout; any other non-null tag
          // is reported with its value in the message.
          throw new IllegalArgumentException("The tag for activity_group_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGROUP: {
          if("layout/activity_search_group_0".equals(tag)) {
            return new ActivitySearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBADDGROUPMEMBER: {
          if("layout/activity_sub_add_group_member_0".equals(tag)) {
            return new ActivitySubAddGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_add_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATDETAILSACTIVITY: {
          if("layout/chat_details_activity_0".equals(tag)) {
            return new ChatDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATDETAILSFRAGMENT: {
          if("layout/chat_details_fragment_0".equals(tag)) {
            return new ChatDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATDETAILSACTIVITY: {
          if("layout/group_chat_details_activity_0".equals(tag)) {
            return new GroupChatDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFRIENDGROUP: {
          if("layout/item_add_friend_group_0".equals(tag)) {
            return new ItemAddFriendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_friend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMEMBERADD: {
          if("layout/item_group_chat_member_add_0".equals(tag)) {
            return new ItemGroupChatMemberAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_member_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMEMBERINFO: {
          if("layout/item_group_chat_member_info_0".equals(tag)) {
            return new ItemGroupChatMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMEMBERSUB: {
          if("layout/item_group_chat_member_sub_0".equals(tag)) {
            return new ItemGroupChatMemberSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_member_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERFILE: {
          if("layout/item_receiver_file_0".equals(tag)) {
            return new ItemReceiverFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERIMAGE: {
          if("layout/item_receiver_image_0".equals(tag)) {
            return new ItemReceiverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIEND: {
          if("layout/item_search_friend_0".equals(tag)) {
            return new ItemSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIENDGROUP: {
          if("layout/item_search_friend_group_0".equals(tag)) {
            return new ItemSearchFriendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDFILE: {
          if("layout/item_send_file_0".equals(tag)) {
            return new ItemSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDIMAGE: {
          if("layout/item_send_image_0".equals(tag)) {
            return new ItemSendImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup table, since each listed case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a listed layout a missing tag throws; otherwise
      // the method still returns null, because no branch here builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag back into its layout id. For example,
   * layout/fragment_chat_0 gives R.layout.fragment_chat, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so a missing key yields 0 rather than a NullPointerException.
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * Gives the property name for a binding-property id, or null when the id is not in
   * InnerBrLookup, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on every call, in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cymeto.data_lib.DataBinderMapperImpl());
    result.add(new com.zensanor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when sKeys is first read, because Java initializes a
   * nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is reserved for _all; the other eighteen names follow in alphabetical order as ids 1
      // to 18.
      sKeys.put(0, "_all");
      sKeys.put(1, "conversation");
      sKeys.put(2, "describer");
      sKeys.put(3, "fileContent");
      sKeys.put(4, "groupInfo");
      sKeys.put(5, "groupMemberInfo");
      sKeys.put(6, "groupName");
      sKeys.put(7, "imgContent");
      sKeys.put(8, "listener");
      sKeys.put(9, "managerType");
      sKeys.put(10, "memberNum");
      sKeys.put(11, "message");
      sKeys.put(12, "name");
      sKeys.put(13, "searchResult");
      sKeys.put(14, "showImage");
      sKeys.put(15, "subUser");
      sKeys.put(16, "userCompanyInfo");
      sKeys.put(17, "userName");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Lazily initialized holder for the tag-to-layout table, the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty tags added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must equal the tag strings tested in getDataBinder exactly, or getLayoutId and
      // getDataBinder will disagree about a layout.
      sKeys.put("layout/activity_group_info_details_0", com.dorletro.im.R.layout.activity_group_info_details);
      sKeys.put("layout/activity_search_0", com.dorletro.im.R.layout.activity_search);
      sKeys.put("layout/activity_search_group_0", com.dorletro.im.R.layout.activity_search_group);
      sKeys.put("layout/activity_sub_add_group_member_0", com.dorletro.im.R.layout.activity_sub_add_group_member);
      sKeys.put("layout/activity_user_info_0", com.dorletro.im.R.layout.activity_user_info);
      sKeys.put("layout/chat_details_activity_0", com.dorletro.im.R.layout.chat_details_activity);
      sKeys.put("layout/chat_details_fragment_0", com.dorletro.im.R.layout.chat_details_fragment);
      sKeys.put("layout/fragment_chat_0", com.dorletro.im.R.layout.fragment_chat);
      sKeys.put("layout/group_chat_details_activity_0", com.dorletro.im.R.layout.group_chat_details_activity);
      sKeys.put("layout/item_add_friend_group_0", com.dorletro.im.R.layout.item_add_friend_group);
      sKeys.put("layout/item_conversation_0", com.dorletro.im.R.layout.item_conversation);
      sKeys.put("layout/item_group_chat_member_add_0", com.dorletro.im.R.layout.item_group_chat_member_add);
      sKeys.put("layout/item_group_chat_member_info_0", com.dorletro.im.R.layout.item_group_chat_member_info);
      sKeys.put("layout/item_group_chat_member_sub_0", com.dorletro.im.R.layout.item_group_chat_member_sub);
      sKeys.put("layout/item_receiver_file_0", com.dorletro.im.R.layout.item_receiver_file);
      sKeys.put("layout/item_receiver_image_0", com.dorletro.im.R.layout.item_receiver_image);
      sKeys.put("layout/item_search_friend_0", com.dorletro.im.R.layout.item_search_friend);
      sKeys.put("layout/item_search_friend_group_0", com.dorletro.im.R.layout.item_search_friend_group);
      sKeys.put("layout/item_send_file_0", com.dorletro.im.R.layout.item_send_file);
      sKeys.put("layout/item_send_image_0", com.dorletro.im.R.layout.item_send_image);
    }
  }
}
