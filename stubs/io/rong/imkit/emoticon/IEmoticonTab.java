// Stand-in for RongCloud IMKit's io.rong.imkit.emoticon.IEmoticonTab (an emoticon page of the input extension).
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
