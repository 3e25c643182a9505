// Stands for FragNav, the tabbed fragment navigation library (not served). The stand-in navigates
// for real over the support FragmentManager: one stack of fragments per tab, the top fragment of
// the current tab shown in the container, the others hidden (HIDE) or detached (DETACH).
package com.ncapdevi.fragnav;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab over the FragmentManager, much as FragNav does. It offers
 * only the DETACH and HIDE strategies, where FragNav also has REMOVE and
 * DETACH_ON_NAVIGATE_HIDE_ON_SWITCH. It also takes no transaction options, so pushes, pops and tab
 * switches never animate.
 */
public class FragNavController {

    public static final int DETACH = 0;
    public static final int HIDE = 1;

    private static final String KEY_CURRENT_TAB = "fragnav_current_tab";
    private static final String KEY_TAG_COUNT = "fragnav_tag_count";
    private static final String KEY_STACK = "fragnav_stack_";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private List<Fragment> rootFragments;
    private TransactionListener transactionListener;
    private int fragmentHideStrategy = DETACH;
    private final List<Stack<Fragment>> fragmentStacks = new ArrayList<>();
    private int selectedTabIndex = -1;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragments(List<Fragment> rootFragments) {
        this.rootFragments = rootFragments;
    }

    public void setTransactionListener(TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void initialize(int index, Bundle savedInstanceState) {
        fragmentStacks.clear();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_TAB)) {
            // the FragmentManager has brought the fragments back; find each stack's by its tags
            tagCount = savedInstanceState.getInt(KEY_TAG_COUNT);
            for (int i = 0; i < rootFragments.size(); i++) {
                Stack<Fragment> stack = new Stack<>();
                ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
                if (tags != null)
                    for (String tag : tags) {
                        Fragment fragment = fragmentManager.findFragmentByTag(tag);
                        if (fragment != null)
                            stack.push(fragment);
                    }
                if (stack.isEmpty())
                    stack.push(rootFragments.get(i));
                fragmentStacks.add(stack);
            }
            selectedTabIndex = savedInstanceState.getInt(KEY_CURRENT_TAB);
            return;
        }
        for (Fragment root : rootFragments) {
            Stack<Fragment> stack = new Stack<>();
            stack.push(root);
            fragmentStacks.add(stack);
        }
        selectedTabIndex = index;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        showOrAdd(transaction, getCurrentFrag());
        commit(transaction);
        if (transactionListener != null)
            transactionListener.onTabTransaction(getCurrentFrag(), index);
    }

    public void switchTab(int index) {
        if (index == selectedTabIndex)
            return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hide(transaction, getCurrentFrag());
        selectedTabIndex = index;
        showOrAdd(transaction, getCurrentFrag());
        commit(transaction);
        if (transactionListener != null)
            transactionListener.onTabTransaction(getCurrentFrag(), index);
    }

    public void pushFragment(Fragment fragment) {
        if (fragment == null || selectedTabIndex < 0)
            return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hide(transaction, getCurrentFrag());
        showOrAdd(transaction, fragment);
        fragmentStacks.get(selectedTabIndex).push(fragment);
        commit(transaction);
        if (transactionListener != null)
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
    }

    public boolean popFragment() {
        if (selectedTabIndex < 0 || isRootFragment())
            return false;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragmentStacks.get(selectedTabIndex).pop());
        showOrAdd(transaction, getCurrentFrag());
        commit(transaction);
        if (transactionListener != null)
            transactionListener.onFragmentTransaction(getCurrentFrag(), TransactionType.POP);
        return true;
    }

    public boolean isRootFragment() {
        return fragmentStacks.get(selectedTabIndex).size() == 1;
    }

    public void clearStack() {
        if (selectedTabIndex < 0 || isRootFragment())
            return;
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1)
            transaction.remove(stack.pop());
        showOrAdd(transaction, stack.peek());
        commit(transaction);
        if (transactionListener != null)
            transactionListener.onFragmentTransaction(stack.peek(), TransactionType.POP);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (selectedTabIndex < 0)
            return;
        outState.putInt(KEY_CURRENT_TAB, selectedTabIndex);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : fragmentStacks.get(i))
                if (fragment.getTag() != null)
                    tags.add(fragment.getTag());
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private Fragment getCurrentFrag() {
        return fragmentStacks.get(selectedTabIndex).peek();
    }

    private void hide(FragmentTransaction transaction, Fragment fragment) {
        if (fragmentHideStrategy == HIDE)
            transaction.hide(fragment);
        else
            transaction.detach(fragment);
    }

    private void showOrAdd(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isDetached())
            transaction.attach(fragment);
        else if (fragment.isAdded())
            transaction.show(fragment);
        else
            transaction.add(containerId, fragment, fragment.getClass().getName() + ++tagCount);
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public interface TransactionListener {

        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH,
        POP
    }
}
