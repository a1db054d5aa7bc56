/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a group of the chat service (the answers hand out copies).
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.ChatServer;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    private final long groupID;
    private final String groupOwner;
    private final List<String> members = new ArrayList<>();
    private String groupName;
    private String groupDescription;

    public GroupInfo(long groupID, String groupOwner, String groupName, String groupDescription) {
        this.groupID = groupID;
        this.groupOwner = groupOwner;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    /** The members' user names (the service side's list). */
    public List<String> members() {
        return members;
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        List<GroupMemberInfo> infos = new ArrayList<>();
        for (String member : members) {
            UserInfo user = ChatServer.account(member);
            infos.add(new GroupMemberInfo(user == null ? new UserInfo(member) : new UserInfo(user)));
        }
        return infos;
    }

    /** A copy to hand out, which later changes of the group leave as it is. */
    public GroupInfo copy() {
        GroupInfo copy = new GroupInfo(groupID, groupOwner, groupName, groupDescription);
        copy.members.addAll(members);
        return copy;
    }
}
