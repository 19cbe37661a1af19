/*
 * Holds a table payload: a type number, a code, a success string and a data object that nests the
 * same seven string fields through four levels, with each level except the deepest carrying a list
 * of the next. getData and each getProject build their value on first read, so callers can walk or
 * fill the tree without null checks. A setter may still store null, and the next read of that
 * getter replaces it with a fresh empty object. All numbers, amounts and percents are kept as
 * text, so any parsing or formatting is left to the code that uses this bean.
 */
package com.sybero.capital.bean;

import java.util.ArrayList;

public class CapitalUserTableBean {

    private int tableType;
    private DataBean data;
    private int code;
    /**
     * Kept as a String rather than a boolean; nothing here checks or converts its value.
     */
    private String success;

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    /**
     * Creates the DataBean on first read and keeps it, so this never returns null and repeated
     * calls return the same instance. A caller that reads through this getter on a bean that never
     * had data set will see an empty DataBean rather than null.
     */
    public DataBean getData() {
        if(data == null){
            data = new DataBean();
        }
        return data;
    }

    /**
     * Null is accepted here, but it only lasts until the next getData call, which swaps in a new
     * empty DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Top level of the tree: seven text fields plus a list of ProjectBeanXX, whose shape repeats
     * one level further down.
     */
    public static class DataBean {

        /**
         * Values are stored exactly as set; no field in this class parses or validates them.
         */
        private String aNumber;
        private String bNumber;
        private String aAmount;
        private String bAmount;
        private String atype;
        private String bpercent;
        private String apercent;
        private ArrayList<ProjectBeanXX> project;

        public String getAtype() {
            return atype;
        }

        public void setAtype(String atype) {
            this.atype = atype;
        }

        /**
         * The accessor capitalises the prefix letter (getANumber for aNumber), while atype and
         * apercent use getAtype and getApercent, so code that matches by accessor name sees both
         * spellings.
         */
        public String getANumber() {
            return aNumber;
        }

        public void setANumber(String aNumber) {
            this.aNumber = aNumber;
        }

        public String getBNumber() {
            return bNumber;
        }

        public void setBNumber(String bNumber) {
            this.bNumber = bNumber;
        }

        public String getAAmount() {
            return aAmount;
        }

        public void setAAmount(String aAmount) {
            this.aAmount = aAmount;
        }

        public String getBAmount() {
            return bAmount;
        }

        public void setBAmount(String bAmount) {
            this.bAmount = bAmount;
        }

        public String getApercent() {
            return apercent;
        }

        public void setApercent(String apercent) {
            this.apercent = apercent;
        }

        public String getBpercent() {
            return bpercent;
        }

        public void setBpercent(String bpercent) {
            this.bpercent = bpercent;
        }

        /**
         * Returns the stored list itself, created empty on first read, so items a caller adds to
         * it are kept in this bean.
         */
        public ArrayList<ProjectBeanXX> getProject() {
            if(project==null){
                project=new ArrayList<>();
            }
            return project;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through getProject.
         */
        public void setProject(ArrayList<ProjectBeanXX> project) {
            this.project = project;
        }

        /**
         * Second level, with the same seven fields as DataBean and a list of ProjectBeanX.
         */
        public static class ProjectBeanXX {

            private String aNumber;
            private String bNumber;
            private String aAmount;
            private String bAmount;
            private String atype;
            private String bpercent;
            private String apercent;
            private ArrayList<ProjectBeanX> project;

            public String getAtype() {
                return atype;
            }

            public void setAtype(String atype) {
                this.atype = atype;
            }

            public String getANumber() {
                return aNumber;
            }

            public void setANumber(String aNumber) {
                this.aNumber = aNumber;
            }

            public String getBNumber() {
                return bNumber;
            }

            public void setBNumber(String bNumber) {
                this.bNumber = bNumber;
            }

            public String getAAmount() {
                return aAmount;
            }

            public void setAAmount(String aAmount) {
                this.aAmount = aAmount;
            }

            public String getBAmount() {
                return bAmount;
            }

            public void setBAmount(String bAmount) {
                this.bAmount = bAmount;
            }

            public String getApercent() {
                return apercent;
            }

            public void setApercent(String apercent) {
                this.apercent = apercent;
            }

            public String getBpercent() {
                return bpercent;
            }

            public void setBpercent(String bpercent) {
                this.bpercent = bpercent;
            }

            /**
             * Same lazy rule as DataBean.getProject: an empty list is created once and the same
             * list is returned after that.
             */
            public ArrayList<ProjectBeanX> getProject() {
                if(project == null){
                    project=new ArrayList<>();
                }
                return project;
            }

            public void setProject(ArrayList<ProjectBeanX> project) {
                this.project = project;
            }

            /**
             * Third level, holding a list of the leaf ProjectBean type.
             */
            public static class ProjectBeanX {

                private String aNumber;
                private String bNumber;
                private String aAmount;
                private String bAmount;
                private String atype;
                private String bpercent;
                private String apercent;
                private ArrayList<ProjectBean> project;

                public String getAtype() {
                    return atype;
                }

                public void setAtype(String atype) {
                    this.atype = atype;
                }

                public String getANumber() {
                    return aNumber;
                }

                public void setANumber(String aNumber) {
                    this.aNumber = aNumber;
                }

                public String getBNumber() {
                    return bNumber;
                }

                public void setBNumber(String bNumber) {
                    this.bNumber = bNumber;
                }

                public String getAAmount() {
                    return aAmount;
                }

                public void setAAmount(String aAmount) {
                    this.aAmount = aAmount;
                }

                public String getBAmount() {
                    return bAmount;
                }

                public void setBAmount(String bAmount) {
                    this.bAmount = bAmount;
                }

                public String getApercent() {
                    return apercent;
                }

                public void setApercent(String apercent) {
                    this.apercent = apercent;
                }

                public String getBpercent() {
                    return bpercent;
                }

                public void setBpercent(String bpercent) {
                    this.bpercent = bpercent;
                }

                /**
                 * Lazily creates the list of leaves, so a null from setProject is replaced by an
                 * empty list on the next read.
                 */
                public ArrayList<ProjectBean> getProject() {
                    if(project == null){
                        project=new ArrayList<>();
                    }
                    return project;
                }

                public void setProject(ArrayList<ProjectBean> project) {
                    this.project = project;
                }

                /**
                 * Leaf level: the seven fields with no child list, so the tree is always at most
                 * four levels deep.
                 */
                public static class ProjectBean {

                    private String aNumber;
                    private String bNumber;
                    private String aAmount;
                    private String bAmount;
                    private String atype;
                    private String bpercent;
                    private String apercent;

                    public String getAtype() {
                        return atype;
                    }

                    public void setAtype(String atype) {
                        this.atype = atype;
                    }

                    public String getANumber() {
                        return aNumber;
                    }

                    public void setANumber(String aNumber) {
                        this.aNumber = aNumber;
                    }

                    public String getBNumber() {
                        return bNumber;
                    }

                    public void setBNumber(String bNumber) {
                        this.bNumber = bNumber;
                    }

                    public String getAAmount() {
                        return aAmount;
                    }

                    public void setAAmount(String aAmount) {
                        this.aAmount = aAmount;
                    }

                    public String getBAmount() {
                        return bAmount;
                    }

                    public void setBAmount(String bAmount) {
                        this.bAmount = bAmount;
                    }

                    public String getApercent() {
                        return apercent;
                    }

                    public void setApercent(String apercent) {
                        this.apercent = apercent;
                    }

                    public String getBpercent() {
                        return bpercent;
                    }

                    public void setBpercent(String bpercent) {
                        this.bpercent = bpercent;
                    }
                }
            }
        }
    }
}
